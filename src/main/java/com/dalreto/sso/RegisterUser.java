/*
 * A mutable holder for a new user's details, with public fields and setters that each return this
 * so calls chain; a field never set stays null.
 */
package com.dalreto.sso;

public class RegisterUser
{
    
    public String email;
    public String password;
    public String firstname;
    public String lastname;
    
    public RegisterUser email(String email)
    {
        this.email = email;
        return this;
    }
    
    public RegisterUser password(String password)
    {
        this.password = password;
        return this;
    }
    
    public RegisterUser firstname(String firstname)
    {
        this.firstname = firstname;
        return this;
    }
    
    public RegisterUser lastname(String lastname)
    {
        this.lastname = lastname;
        return this;
    }
    
}

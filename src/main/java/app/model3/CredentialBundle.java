/*
 * Public string fields bundling a user's identity and contact data.
 */
package app.model3;

public class CredentialBundle {
    public String id;
    public String credential;
    public String name;
    public String avatar;
    public String email;
    public String phone;
}

/*
 * Links a user id to a book id, with a status, a creation time and four extra string slots.
 */
package app.data;

public class UserBookInfo{
    public String userId;
    public String bookId;
    public String status;
    public String createdAt;
    public String first;
    public String second;
    public String third;
    public String fourth;
}

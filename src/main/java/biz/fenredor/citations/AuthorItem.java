/*
 * One row of the author list, filled from the grouped author query.
 */
package biz.fenredor.citations;

public class AuthorItem {
    public String authorName;
    public String authorId;
    public String citationCount;

}

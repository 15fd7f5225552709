/*
 * Result of loadCitation; fields keep their defaults when no citation row matches.
 */
package biz.fenredor.citations;

public class CitationInfo {
    public String citationId;
    public String content = "No content";
    public String authorName;
    public boolean bookmarked;

}

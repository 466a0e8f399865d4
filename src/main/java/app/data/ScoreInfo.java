/*
 * Holds score, maximum score and rank as strings, plus three further string values.
 */
package app.data;

public class ScoreInfo {
    public String score;
    public String maxScore;
    public String rank;
    public String first;
    public String second;
    public String third;
}

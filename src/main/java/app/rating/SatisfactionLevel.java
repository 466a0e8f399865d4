/*
 * Enumerates three satisfaction levels, each pairing a numeric score from 0 to 2 with a display
 * label; fromScore searches values() for the level whose score matches.
 */
package app.rating;

/**
 * 满意度等级
 */
public enum SatisfactionLevel {

    Dissatisfied(0, "不满意"),

    Commonly(1, "一般"),

    Satisfied(2, "非常满意");

    public int score;
    public String label;

    SatisfactionLevel(int score, String label) {
        this.score = score;
        this.label = label;
    }

    public static SatisfactionLevel[] allLevels() {
        return new SatisfactionLevel[]{Dissatisfied, Commonly, Satisfied};
    }

    public static SatisfactionLevel fromScore(int score) {
        for (SatisfactionLevel value : values()) {
            if (value.score == score)
                return value;
        }
        // Any score outside 0..2, such as 5 or -1, falls back to Dissatisfied.
        return Dissatisfied;
    }

    public String getLabel() {
        return label;
    }
}

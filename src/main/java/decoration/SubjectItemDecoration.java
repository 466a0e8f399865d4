package decoration;

/**
 * Spacing of the subject-choice grid: two columns with even gaps, the outer edges included.
 */
public class SubjectItemDecoration extends GridItemDecoration {

    public SubjectItemDecoration() {
        super(2, 24, true);
    }
}

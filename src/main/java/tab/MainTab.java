package tab;

/** The five tabs of the home screen's bottom bar. */
public enum MainTab {
    CODE_HOME, CODE_TEACHER, CODE_LEARN, CODE_MSG, CODE_MINE
}

package hybrid;

/** Scripts that tell a page of an event of its screen (shown, hidden). */
public class EventScripts {

    /**
     * A javascript: URL that calls the page's dispatch function with the event's name, and does
     * nothing on a page that has no such function.
     */
    public static String getDispatchScript(String function, String event) {
        return "javascript:if(typeof window." + function + "==='function'){window." + function
                + "('" + event.replace("\\", "\\\\").replace("'", "\\'") + "');}";
    }
}

/*
 * Public mutable static route strings for the login and main paths.
 */
package route;

public class RoutePaths {
    public static String loginPath = "login_path_place_holder";
    public static String mainPath = "main_path_place_holder";
}

package results;

/** The result of a Play services call handed to its listener. */
public class ApiResult {
}

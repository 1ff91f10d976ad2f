package common;

/**
 * A DAO's database and its insert adapter, read by the query and write tasks that the DAO hands
 * to Room.
 */
public class DatabaseHolder {
    public Object database;
    public Object insertAdapter;
}

package com.pelvitix.tokplus;

import android.os.StrictMode;
import android.util.Log;

import java.sql.Connection;
import java.sql.DriverManager;

/**
 * Opens the JDBC connection to the app's MariaDB database. Where it connects is set by the fields
 * below; their defaults point at the database that the README's setup makes on this machine.
 */
public class ConnectionClass {
    /**
     * These are public and mutable, so a caller can change the target before CONN(). The tests set
     * port to 1 to make the connect fail.
     */
    public static String host = "127.0.0.1";
    public static int port = 3306;
    public static String database = "tokplus";
    public static String user = "tokplus";
    public static String password = "tokplus";

    /**
     * Returns a new connection, or null when none can be opened; the reason is logged.
     */
    public static Connection CONN() {
        // The screens connect, and Sign_Chart_Sora also queries, on the main thread.
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().permitAll().build());
        try {
            // Loads the MariaDB JDBC driver so that DriverManager can find it for the jdbc:mariadb
            // URL.
            Class.forName("org.mariadb.jdbc.Driver");
            return DriverManager.getConnection(
                    "jdbc:mariadb://" + host + ":" + port + "/" + database, user, password);
        } catch (Exception ex) {
            Log.e("ConnectionClass", "No connection to " + host + ":" + port + "/" + database, ex);
            return null;
        }
    }
}

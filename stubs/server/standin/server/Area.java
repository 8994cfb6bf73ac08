/*
 * Stand-in for the app's backend (the real server can't be had), written for the tests and the
 * start command. An area registers the routes of one part of the backend on the stand-in server.
 */
package standin.server;

public interface Area {

    void register(StubServer server);
}

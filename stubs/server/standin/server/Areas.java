/*
 * Stand-in for the app's backend (the real server can't be had), written for the tests and the
 * start command. The areas that StubServer loads on start, by class name (package standin.server).
 */
package standin.server;

public final class Areas {

    public static final String[] NAMES = {
            "SafeCollegeArea",
            "UserArea",
            "PersonalArea",
            "InformationArea",
            "OrganizationArea",
            "NavigationArea",
            "EmergencyArea",
            "HiddenTroubleArea",
            "StatisticsArea",
            "MeetingArea",
            "CardsArea",
    };

    private Areas() {
    }
}

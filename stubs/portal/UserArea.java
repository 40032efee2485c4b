/*
 * Stand-in for the credit portal's server: registration, SMS codes, login and the session check.
 */
package portal;

final class UserArea {

    private UserArea() {
    }

    static void register(final PortalServer s) {
    }
}

/*
 * Stand-in for the credit portal's server: the message board.
 */
package portal;

final class GuestbookArea {

    private GuestbookArea() {
    }

    static void register(final PortalServer s) {
    }
}

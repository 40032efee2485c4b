/*
 * Stand-in for the credit portal's server: credit report reservations and the holiday service.
 */
package portal;

final class ReserveArea {

    private ReserveArea() {
    }

    static void register(final PortalServer s) {
    }
}

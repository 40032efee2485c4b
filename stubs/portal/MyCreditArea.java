/*
 * Stand-in for the credit portal's server: my credit, self-review and appeals.
 */
package portal;

final class MyCreditArea {

    private MyCreditArea() {
    }

    static void register(final PortalServer s) {
    }
}

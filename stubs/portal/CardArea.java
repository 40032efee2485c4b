/*
 * Stand-in for the credit portal's server: credit cards.
 */
package portal;

final class CardArea {

    private CardArea() {
    }

    static void register(final PortalServer s) {
    }
}

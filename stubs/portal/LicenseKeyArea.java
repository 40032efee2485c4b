/*
 * Stand-in for the credit portal's server: auth codes: the user's own and the auth-code query.
 */
package portal;

final class LicenseKeyArea {

    private LicenseKeyArea() {
    }

    static void register(final PortalServer s) {
    }
}

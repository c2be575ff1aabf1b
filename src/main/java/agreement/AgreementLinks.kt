/*
 * Gives the URLs and titles of the app's agreement pages; a relative path is joined to the base
 * URL that ServerConfig returns at call time.
 */
package agreement

import config.ServerConfig

/** The agreement pages the app links to, on its server. */
object AgreementLinks {
    /**
     * A link starting with "http" (so also "https") is kept whole; otherwise one leading slash is
     * dropped and the rest is appended with no separator, so "/agreement/user.html" becomes the
     * base followed by "agreement/user.html".
     */
    @JvmStatic
    fun buildUrl(link: String): String = if (link.startsWith("http")) link else ServerConfig.getBaseUrl() + link.removePrefix("/")

    @JvmStatic
    fun userAgreementUrl() = buildUrl("agreement/user.html")

    @JvmStatic
    fun userAgreementTitle() = "User agreement"

    @JvmStatic
    fun privacyPolicyUrl() = buildUrl("agreement/privacy.html")

    @JvmStatic
    fun privacyPolicyTitle() = "Privacy policy"

    @JvmStatic
    fun childPolicyUrl() = buildUrl("agreement/child.html")

    @JvmStatic
    fun childPolicyTitle() = "Child privacy policy"
}

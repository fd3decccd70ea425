package pl.ixranix.pomost.generic;

/**
 * Base of the Struts dispatch actions open without signing in (password reset, PUP export): the
 * method named by the mapping's dispatch parameter runs with no login or licence check, unlike
 * {@link SecureDispatchAction}.
 */
public class DispatchAction extends org.apache.struts.actions.DispatchAction {
}

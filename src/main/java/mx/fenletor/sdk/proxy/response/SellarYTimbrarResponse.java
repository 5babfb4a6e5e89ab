/*
 * Has the same shape as TimbrarResponse, uuid and xml, and adds nothing.
 */
package mx.fenletor.sdk.proxy.response;

public class SellarYTimbrarResponse extends TimbrarResponse {
}

/*
 * Implements the user-identifier, role and OIDC-URL accessors of AbstractUserSession for one HTTP
 * session, reading the first two from the injected Quarkus SecurityIdentity and the last from
 * configuration.
 */
package ci.gouv.dgbf.extension.quarkus.primefaces.security.quarkus.runtime;

import ci.gouv.dgbf.extension.primefaces.AbstractUserSession;

import io.quarkus.security.identity.SecurityIdentity;

import jakarta.enterprise.context.SessionScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.Set;

import org.eclipse.microprofile.config.inject.ConfigProperty;

@SessionScoped @Named
public class UserSession extends AbstractUserSession {

	@Inject SecurityIdentity securityIdentity;
	/**
	 * Falls back to a built-in realm URL when quarkus.oidc.auth-server-url is not set.
	 */
	@ConfigProperty(name = "quarkus.oidc.auth-server-url", defaultValue = "https://security.auth.example:8443/auth/realms/SIIB")
	String oidcAuthServerUrl;
	
	@Override
	public String getUserIdentifier() {
		// The principal's name serves as the session user's identifier.
		return securityIdentity.getPrincipal().getName();
	}
	
	@Override
	protected Set<String> getUserRoles() {
		return securityIdentity.getRoles();
	}
	
	@Override
	protected String getOidcAuthServerUrl() {
		return oidcAuthServerUrl;
	}
}

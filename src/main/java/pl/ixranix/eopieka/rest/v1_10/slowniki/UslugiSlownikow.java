package pl.ixranix.eopieka.rest.v1_10.slowniki;

import org.springframework.stereotype.Service;

import pl.ixranix.pomost.integracja.eopieka.v1_10.ApiException;
import pl.ixranix.pomost.integracja.eopieka.v1_10.api.SlownikiApi;
import pl.ixranix.pomost.integracja.eopieka.v1_10.model.Slowniki;

/**
 Usługi zarządzające słownikami.
 */
@Service
public class UslugiSlownikow {

	private final TProfile profile;
	private final TSlowniki slowniki;
	private final SlownikiApi klient;

	public UslugiSlownikow(final TProfile profile, final TSlowniki slowniki, final SlownikiApi klient) {
		this.profile = profile;
		this.slowniki = slowniki;
		this.klient = klient;
	}

  /**
   * Builds all dictionaries and profiles before a single call sends them together; a failure while
   * building sends nothing.
   */
  public void przekaz() throws ApiException {
		Slowniki slowniki = new Slowniki();
		slowniki.setSlowniki(this.slowniki.slowniki());
		slowniki.setProfileOpieki(profile.profileOpieki());
		slowniki.setProfileDiety(profile.profileDiety());
		slowniki.setProfileTeleopieki(profile.profileTeleopieki());
		// Errors from the service surface as ApiException to the caller.
		klient.zapisSlownikow(slowniki);
  }
}

package pl.ixranix.pomost.service;

import pl.ixranix.pomost.orm.Wywiad;

/**
 * rok and typ are both passed as Strings.
 */
public interface TestService {

	public Wywiad znajdzAktualnyWywiadDlaOsoby(Integer idKlienta);

	public Integer getNumerSprawozdania(String rok, String typ);

}

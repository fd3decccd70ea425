package pl.ixranix.pomost.empatia.otm.szablony;

import pl.gov.telbelia.empatia.v4.wywiad.wspolne.DaneDokumentuTyp;
import pl.ixranix.pomost.empatia.otm.help.podstawowe.OtmDanePodstawowe;
import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.orm.Wywiad8;
import pl.ixranix.pomost.service.WywiadService;

/**
 * Shared state of the version 4 template builders; the same as SzablonWspolne except that the
 * document header is the version 4 one.
 */
public class SzablonWspolnev4 extends SzablonWspolne
{
	public SzablonWspolnev4(WywiadService ws, Wywiad szablonTTutworzonyStatus)
	{
		super(ws, szablonTTutworzonyStatus);
	}

	public SzablonWspolnev4(WywiadService ws, Wywiad szablonTTutworzonyStatus, Wywiad8 szablonWywiad8)
	{
		super(ws, szablonTTutworzonyStatus, szablonWywiad8);
	}

	/**
	 * This runs from the base constructor, before this class is initialised. It only calls a
	 * static factory, so it does not depend on instance state.
	 */
	@Override
	protected DaneDokumentuTyp createDaneDokumentu()
	{
		return OtmDanePodstawowe.createDanePodstawowev4();
	}
}

package pl.ixranix.pomost.action.decyzje;

import com.google.common.base.MoreObjects;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;

import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.sourceforge.stripes.action.Message;
import net.sourceforge.stripes.action.SimpleMessage;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.gov.du.r2021r3.poz893.wywiad.cz1i2.Dokument;
import pl.ixranix.otm.wis.v20221101.pakiet.Pakiet;
import pl.ixranix.pomost.dao.wis.ZlecenieDAO;
import pl.ixranix.pomost.orm.Decyzja;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.orm.wis.Zlecenie;
import pl.ixranix.pomost.system.repozytorium.RepozytoriumWywiadow;

/**
 * Klasa sprawdzająca poprawność decyzji uchylających przed wysyłką do systemu e-Opieka
 */
@Component
class WalidatorUchylenEOpieki {
	@Autowired
	private ZlecenieDAO zlecenieDAO;
	@Autowired
	private RepozytoriumWywiadow repozytoriumWywiadow;

	/**
	 * Runs all three checks and adds every problem to komunikaty rather than stopping at the first
	 * one. The caller gets the full list in one pass, and an empty list afterwards means no check
	 * failed.
	 */
	void sprawdzPrzedWysylka(Decyzja decyzja, List<Message> komunikaty) {
		Wywiad wywiad = decyzja.getWywiad();
		Osoba osoba = decyzja.getOsoba();
		sprawdzDecyzjePrzedWysylka(decyzja, komunikaty);
		sprawdzWywiadPrzedWysylka(wywiad, komunikaty);
		sprawdzAdresPrzedWysylka(osoba, komunikaty);

	}

	private void sprawdzDecyzjePrzedWysylka(Decyzja decyzja, List<Message> komunikaty) {
		// The whole number must match: 2 to 60 characters of any kind, one hyphen, then 1 to 3
		// digits with no leading zero. For example, "OPS.123-45" matches, while "OPS.123-05" and
		// "OPS.123-1234" do not.
		String regex = "[\\S\\s]{2,60}[-]{1}[1-9]{1}[\\d]{0,2}";
		Pattern pattern = Pattern.compile(regex);

		// With no e-Opieka data, an empty EOpieka is used, so getNrDecyzji yields its default and
		// the office number can take over.
		Decyzja.EOpieka eOpieka = MoreObjects.<Decyzja.EOpieka>firstNonNull(decyzja.geteOpieka(), new Decyzja.EOpieka());
		// A number assigned for e-Opieka takes precedence over the office number.
		String numerDecyzji = MoreObjects.<String>firstNonNull(eOpieka.getNrDecyzji(), decyzja.getUrzNr());
		Matcher matcher = pattern.matcher(numerDecyzji);

		if (!matcher.matches()) {
			komunikaty.add(new SimpleMessage("Numer decyzji {0} jest nieprawidłowy.", new Object[] { numerDecyzji }));
		}

		Date dataDecyzji = decyzja.getDataPodjecia();
		if (dataDecyzji == null) {
			komunikaty.add(new SimpleMessage("Brak daty decyzji.", new Object[0]));
		}

		// The set-aside decision must already have had zlecenia sent for it. Otherwise this
		// decision is reported.
		Decyzja decyzjaUchylana = decyzja.getDecyzjaByIdWstrzymywanej();
		List<Zlecenie> zleceniaUchylane = this.zlecenieDAO.zleceniaWg(decyzjaUchylana);
		if (zleceniaUchylane.isEmpty()) {
			komunikaty.add(new SimpleMessage("Dla poprzedniej decyzji '" + decyzjaUchylana.getUrzNr() + "' nie były wysyłane zlecenia.", new Object[0]));
		}
	}

	private void sprawdzAdresPrzedWysylka(Osoba osoba, List<Message> komunikaty) {
		if (Strings.isNullOrEmpty(osoba.getMiejscowosc())) {
			komunikaty.add(new SimpleMessage("Brak miejscowości dla osoby", new Object[0]));
		}
		if (Strings.isNullOrEmpty(osoba.getNrDomu())) {
			komunikaty.add(new SimpleMessage("Brak numeru budynku dla osoby", new Object[0]));
		}
		if (Strings.isNullOrEmpty(osoba.getKodPocztowy())) {
			komunikaty.add(new SimpleMessage("Brak kodu pocztowego dla osoby", new Object[0]));
		}
		if (osoba.getCommonTeryt() == null) {
			komunikaty.add(new SimpleMessage("Brak/nieprawidłowy kod TERYT dla osoby", new Object[0]));
		}
	}

	private void sprawdzWywiadPrzedWysylka(Wywiad wywiad, List<Message> komunikaty) {
		if (wywiad.getDataWywiadu() == null) {
			komunikaty.add(new SimpleMessage("Brak daty wywiadu. Wywiad {0} [#{1}]", new Object[] { wywiad.getNumer(), wywiad.getIdWywiadu() }));
		}
		Object dokument = this.repozytoriumWywiadow.wczytaj(Paths.get(wywiad.getSciezka()));
		List<Pakiet> pakiety = new ArrayList<>();
		// Both interview document variants carry attachments, and only those of type Pakiet count
		// as profiling forms.
		if ((dokument instanceof Dokument)) {
			pl.gov.du.r2021r3.poz893.wywiad.cz1i2.Dokument cz1i2Dokument = (pl.gov.du.r2021r3.poz893.wywiad.cz1i2.Dokument)dokument;
			pakiety = (List)cz1i2Dokument.getZalaczniki().stream().filter(Pakiet.class::isInstance)
					.map(Pakiet.class::cast)
					.collect(ImmutableList.toImmutableList());
		} else if ((dokument instanceof pl.gov.du.r2021r3.poz893.wywiad.cz3i4.Dokument)) {
			pl.gov.du.r2021r3.poz893.wywiad.cz3i4.Dokument cz3i4Dokument = (pl.gov.du.r2021r3.poz893.wywiad.cz3i4.Dokument)dokument;
			pakiety = (List)cz3i4Dokument.getZalaczniki().stream().filter(Pakiet.class::isInstance)
					.map(Pakiet.class::cast)
					.collect(ImmutableList.toImmutableList());
		} else {
			// An unrecognised document adds this message and leaves pakiety empty, so the check
			// below reports as well.
			komunikaty.add(new SimpleMessage("Decyzja nie jest powiązana z wywiadem profilowanym pod system e-Opieka!", new Object[0]));
		}
		if (pakiety.isEmpty()) {
			komunikaty.add(new SimpleMessage("Decyzja nie jest powiązana z wywiadem zawierającym formularze profilowania osób pod system e-Opieka!", new Object[0]));
		}
	}
}

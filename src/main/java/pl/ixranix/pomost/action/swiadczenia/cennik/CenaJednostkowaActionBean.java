package pl.ixranix.pomost.action.swiadczenia.cennik;

import com.google.common.collect.ImmutableSortedSet;

import java.util.Comparator;
import java.util.EnumSet;
import java.util.Set;
import java.util.SortedSet;

import net.sourceforge.stripes.action.ForwardResolution;
import net.sourceforge.stripes.action.LocalizableMessage;
import net.sourceforge.stripes.action.RedirectResolution;
import net.sourceforge.stripes.action.Resolution;
import net.sourceforge.stripes.validation.Validate;
import net.sourceforge.stripes.validation.ValidateNestedProperties;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

import pl.ixranix.pomost.action.main.MainActionBean;
import pl.ixranix.pomost.orm.Swiadczenie;
import pl.ixranix.pomost.orm.swiadczenia.cennik.CenaJednostkowa;
import pl.ixranix.pomost.service.CenaJednostkowaService;
import pl.ixranix.pomost.util.Komparatory;
import pl.ixranix.pomost.util.NumberUtils;

@Component
@Scope("prototype")
@SuppressWarnings("serial")
public class CenaJednostkowaActionBean extends MainActionBean {

	@Autowired
	private CenaJednostkowaService cenaJednostkowaService;
	@ValidateNestedProperties({
		// The required checks and the 0.01 lower bound apply only to the zapisz event.
		@Validate(field = "nazwa", required = true, on = "zapisz"),
		@Validate(field = "wartosc", required = true, minvalue = 0.01, on = "zapisz")
	})
	private CenaJednostkowa cena;

	public Resolution pobierzCene() {
		// A new price starts at zero with two decimal places; saving it unchanged fails the 0.01
		// minimum.
		if (null == cena) {
			cena = new CenaJednostkowa();
			cena.setWartosc(NumberUtils.ZERO_2);
		}
		return new ForwardResolution("/jsp/swiadczenia/cenyJednostkowe/formularz.jsp");
	}

	public Resolution zapisz() {
		// A present id means an update, otherwise an insert; after the insert the id is read for
		// the redirect.
		if (cena.getId() != null) {
			cenaJednostkowaService.uaktualnij(cena);
		} else {
			cenaJednostkowaService.zapisz(cena);
		}
		context.getMessages().add(new LocalizableMessage("messages.poprawny.zapis.aktualizacja"));
		// The redirect reloads the saved price by id, and flash carries the success message across
		// the redirect.
		return new RedirectResolution(CenaJednostkowaActionBean.class, "pobierzCene").addParameter("cena", cena.getId()).flash(this);
	}

	public SortedSet<Swiadczenie.Kod> kodyUslug() {
		return sorted(EnumSet.of(Swiadczenie.Kod.USLUGI_01, Swiadczenie.Kod.USLUGI_02, Swiadczenie.Kod.USLUGI_03, Swiadczenie.Kod.USLUGI_04, Swiadczenie.Kod.USLUGI_05));
	}

	public SortedSet<Swiadczenie.Kod> kodyUslugSpecjalistycznych() {
		return sorted(EnumSet.of(Swiadczenie.Kod.USL_SP_01, Swiadczenie.Kod.USL_SP_02, Swiadczenie.Kod.USL_SP_03, Swiadczenie.Kod.USL_SP_04, Swiadczenie.Kod.USL_SP_05, Swiadczenie.Kod.USL_SP_06));
	}

	public SortedSet<Swiadczenie.Kod> kodyUslugSpecjalistycznychZZaburzeniami() {
		return sorted(EnumSet.of(Swiadczenie.Kod.US_SPP_01, Swiadczenie.Kod.US_SPP_02, Swiadczenie.Kod.US_SPP_03, Swiadczenie.Kod.US_SPP_05, Swiadczenie.Kod.US_SPP_06, Swiadczenie.Kod.US_SPP_55));
	}

	private SortedSet<Swiadczenie.Kod> sorted(Set<Swiadczenie.Kod> ktore) {
		// Sorted by display description using alphanumeric order, so for example "2" comes before
		// "10"; entries with equal descriptions would be merged into one.
		return ktore.stream().collect(ImmutableSortedSet.toImmutableSortedSet(Comparator.comparing(k -> k.getZasilekBean().getOpisDoBox(), Komparatory.ALPHANUM_COMPARATOR)));
	}

	public CenaJednostkowa getCena() {
		return cena;
	}

	public void setCena(CenaJednostkowa cena) {
		this.cena = cena;
	}

}

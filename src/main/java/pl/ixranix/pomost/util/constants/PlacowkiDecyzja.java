package pl.ixranix.pomost.util.constants;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stale dotyczace rodzaju decyzji
 *
 */
public class PlacowkiDecyzja {
	/**
	 * numer decyzji
	 */
	private int kod;
	/**
	 * roszyfrowanie numeru decyzji
	 */
	private String tekst;
	/**
	 * Keyed by int code. Nothing in this class fills it.
	 */
	public static final Map<Integer, String> kodKodK = new HashMap<Integer, String>();

	public PlacowkiDecyzja(int kod, String tekst) {
		this.kod = kod;
		this.tekst = tekst;
	}

	public int getKod() {
		return kod;
	}

	public void setKod(int kod) {
		this.kod = kod;
	}

	public String getTekst() {
		return tekst;
	}

	public void setTekst(String tekst) {
		this.tekst = tekst;
	}
	
	/**
	 * Decision kinds. Each list index equals that entry's kod (0 to 8), so get(kod) finds the
	 * right one only while the entries stay in this order with no gaps.
	 */
	public static final List<PlacowkiDecyzja> rodzaje = new ArrayList<PlacowkiDecyzja>();
	static {
		rodzaje.add(new PlacowkiDecyzja(0,"odstąpienie od ustalenia opłat"));
		rodzaje.add(new PlacowkiDecyzja(1,"ustalenia opłaty,"));
		rodzaje.add(new PlacowkiDecyzja(2,"ustalająca opłatę i częściowo zwalniająca"));
		rodzaje.add(new PlacowkiDecyzja(3,"ustalająca opłatę i całkowicie zwalniająca"));
		rodzaje.add(new PlacowkiDecyzja(4,"umarzająca postępowanie"));
		rodzaje.add(new PlacowkiDecyzja(5,"odstąpienie od ustalenia opłaty i umorzenie postępowania w sprawie zwolnienia"));
		rodzaje.add(new PlacowkiDecyzja(6,"wygaszająca na podstawie Postanowienia Sądu"));
		rodzaje.add(new PlacowkiDecyzja(7,"uchylająca"));
		rodzaje.add(new PlacowkiDecyzja(8,"zmieniająca"));
		
	}
	
}

package pl.ixranix.pomost.util.rodzinyzastepcze;

/**
 * Interruption reasons are int codes from 0, while the placement bases are string codes from "1".
 */
public class Pobyt {
	public static final int POWOD_PRZERWY_SAMOWOLKA=0;
	public static final int POWOD_PRZERWY_NIEUSPRAWIEDLIOWIONY=1;
	public static final int POWOD_PRZERWY_ORZECZENIE=2;
	
	/**
	 * The short-stay bases and the referral bases reuse the same codes "1" to "3" with different
	 * meanings, so the set in use depends on context.
	 */
	public static final String PODSTAWA_KROTKOTRWALY_NA_PROSBE_DZIECKA="1";
	public static final String PODSTAWA_KROTKOTRWALY_NA_WNIOSEK_RODZICOW_DZIECKA="2";
	public static final String PODSTAWA_KROTKOTRWALY_NA_WNIOSEK_OPIEKUNA_PRAWNEGO="3";

    public static final String PODSTAWA_SKIEROWANIA_NA_PODST_ORZECZENIA="1";
	public static final String PODSTAWA_SKIEROWANIA_NA_WNIOSEK_RODZICOW_DZIECKA="2";
	public static final String PODSTAWA_SKIEROWANIA_NA_WNIOSEK_OPIEKUNA_PRAWNEGO ="3";

    public static final short UMIESZCZENIE_BEZ_SKIEROWANIA_NA_POLECENIE_SEDZIEGO=1;
    public static final short UMIESZCZENIE_BEZ_SKIEROWANIA_PO_DOPROWADZENIU_PRZEZ_POLICJE=2;

    public static final short WNIOSEK_PODSTAWA_DOM_DLA_MATEK_OSOBY_UBIEGAJACEJ_SIE = 1;
    public static final short WNIOSEK_PODSTAWA_DOM_DLA_MATEK_OSRODKA_POMOCY_SPOLECZNEJ = 2;

    /**
     * The stored text for the prepared status is "przygotowany", not the constant's name.
     */
    public static final String STATUS_SKIEROWANIA_SKIEROWANY = "skierowany";
    public static final String STATUS_SKIEROWANIA_PRZYGOTOWYWANY = "przygotowany";
}

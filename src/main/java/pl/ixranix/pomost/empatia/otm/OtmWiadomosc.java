package pl.ixranix.pomost.empatia.otm;

/**
 * Message texts collected by the verifiers. Two begin with a leading space so they read correctly
 * when appended after another message.
 */
public class OtmWiadomosc {
	public static final String WER_BRAK_TERMINALA = "Nie ma zarejestrowanego terminala w systemie!";

	public static final String WER_TERMINALA_UWIERZYTELNIENIE = "Terminal nie jest uwierzytelniony.";

	public static final String WER_POMYSLNIE = " Weryfikacja przebieg\u0142a pomy\u015blnie.";

	public static final String WER_BRAK_SZABLONOW = " Brak szablon\u00f3w do wys\u0142ania dla tego u\u017cytkownika. Sprawd\u017a ustawienia u\u017cytkownika.";

	public static final String WER_BRAK_PRACOWNIKA_W_AP_DZIEDZINOWE = "Brak pracownika w aplikacji dziedzinowej";

	public static final String BRAK_WYWIAD8 = "Brak szablon\u00f3w usamodzielnienia!";
}

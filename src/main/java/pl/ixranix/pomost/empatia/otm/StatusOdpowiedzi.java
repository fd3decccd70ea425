package pl.ixranix.pomost.empatia.otm;

/**
 * Outcome of handling a message from a terminal: the terminal check (Terminale) and the receipt
 * of an interview part.
 */
public enum StatusOdpowiedzi {

    /**
     * The first four constants answer the terminal check; the last two answer the receipt of an
     * interview part.
     */
    TERMINAL_OK,
    BRAK_TERMINALA,
    NIEUWIERZYTELNIONY_TERMINAL,
    BRAK_PRACOWNIKA,
    WYWIAD_OK,
    WYWIAD_NIEOBSLUGIWANY
}

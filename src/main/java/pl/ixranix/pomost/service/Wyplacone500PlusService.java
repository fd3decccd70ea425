package pl.ixranix.pomost.service;

import java.time.LocalDate;
import java.util.List;

import com.google.common.collect.Range;
import pl.ixranix.pomost.util.InfoORealizacjiDodWychContainer;

/**
 * Service for the paid-out child benefit (500+) amounts.
 */
public interface Wyplacone500PlusService {

    /**
     * Each row is an untyped Object array, so callers must rely on its column order.
     */
    List<Object[]> raport(Range<LocalDate> zakres);

    InfoORealizacjiDodWychContainer informacjaORealizacji(Range<LocalDate> zakres);
}

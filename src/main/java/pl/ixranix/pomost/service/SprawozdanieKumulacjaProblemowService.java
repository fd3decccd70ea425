package pl.ixranix.pomost.service;

import java.time.LocalDate;
import java.util.Map;

import pl.ixranix.pomost.service.impl.SprawozdanieKumulacjaProblemowServiceImpl;

public interface SprawozdanieKumulacjaProblemowService {

	/**
	 * Keys are built from address columns plus the bezradnosc value, and each maps to the row's
	 * person counts and amount. Dates are handed to the queries as the range bounds.
	 */
	Map<SprawozdanieKumulacjaProblemowServiceImpl.K, SprawozdanieKumulacjaProblemowServiceImpl.V> mapaKumulacji(
			LocalDate dataOd, LocalDate dataDo)
			throws Exception;

}

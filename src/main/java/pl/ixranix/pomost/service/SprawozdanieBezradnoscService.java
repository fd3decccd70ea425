package pl.ixranix.pomost.service;

import com.google.common.collect.Range;

import java.time.LocalDate;
import java.util.Map;

import pl.ixranix.pomost.service.impl.SprawozdanieBezradnoscServiceImpl;

public interface SprawozdanieBezradnoscService {
	
	/**
	 * Returns one entry per pair of the BEZRADNOSC/BEZ_BEZRADNOSCI marker and address, built from
	 * rows whose list date falls within zakres; both endpoints must be bounded.
	 */
	Map<SprawozdanieBezradnoscServiceImpl.K, SprawozdanieBezradnoscServiceImpl.V> mapaBezradnosci(Range<LocalDate> zakres);
}

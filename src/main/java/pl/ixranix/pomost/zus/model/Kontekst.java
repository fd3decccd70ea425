package pl.ixranix.pomost.zus.model;

import java.time.LocalDate;

public class Kontekst {

	/**
	 * Holds the reference date as set by the caller, so logic reading it does not depend on the
	 * system clock.
	 */
	private LocalDate dzis;

	public LocalDate getDzis() {
		return dzis;
	}

	public void setDzis(LocalDate dzis) {
		this.dzis = dzis;
	}
}

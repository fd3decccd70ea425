package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.otm.szablony;

import com.google.common.base.Optional;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz1.szablony.Szablony1;
import pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz2.szablony.Szablony2;
import pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz3.szablony.Szablony3;
import pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz4.szablony.Szablony4;
import pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz5.szablony.Szablony5;
import pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz6.szablony.Szablony6;
import pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz7.szablony.Szablony7;
import pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz8.szablony.Szablony8;
import pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz9.szablony.Szablony9;
import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.orm.Wywiad234AAB;
import pl.ixranix.pomost.orm.Wywiad234E;
import pl.ixranix.pomost.orm.Wywiad8;

@Component
public class Szablony implements pl.ixranix.pomost.empatia.otm.Szablony.ObslugaSzablonow {

	@Autowired
	private Szablony1 szablony1;
	@Autowired
	private Szablony2 szablony2;
	@Autowired
	private Szablony3 szablony3;
	@Autowired
	private Szablony4 szablony4;
	@Autowired
	private Szablony5 szablony5;
	@Autowired
	private Szablony6 szablony6;
	@Autowired
	private Szablony7 szablony7;
	@Autowired
	private Szablony8 szablony8;
	@Autowired
	private Szablony9 szablony9;

	/**
	 * Tries the part generators in turn and returns the first one that produces a template, so
	 * earlier generators win if several match.
	 */
	@Override
	public Optional<pl.gov.telbelia.xsd.csizs.otm.sd.komunikacja.Wywiad> generujSzablon(Wywiad wywiad) {
		Optional<pl.gov.telbelia.xsd.csizs.otm.sd.komunikacja.Wywiad> szablonOtm = Optional.absent();
		// Parts 5, 8 and 9 are not tried here; they are reached only through the overloads for
		// Wywiad8, Wywiad234E and Wywiad234AAB.
		szablonOtm = szablony1.generuj(wywiad);
		if (szablonOtm.isPresent()) {
			return szablonOtm;
		}
		szablonOtm = szablony2.generuj(wywiad);
		if (szablonOtm.isPresent()) {
			return szablonOtm;
		}
		szablonOtm = szablony3.generuj(wywiad);
		if (szablonOtm.isPresent()) {
			return szablonOtm;
		}
		szablonOtm = szablony4.generuj(wywiad);
		if (szablonOtm.isPresent()) {
			return szablonOtm;
		}
		szablonOtm = szablony6.generuj(wywiad);
		if (szablonOtm.isPresent()) {
			return szablonOtm;
		}
		szablonOtm = szablony7.generuj(wywiad);
		if (szablonOtm.isPresent()) {
			return szablonOtm;
		}
		// Absent means no part 1, 2, 3, 4, 6 or 7 generator recognised this interview.
		return Optional.absent();
	}

	@Override
	public Optional<pl.gov.telbelia.xsd.csizs.otm.sd.komunikacja.Wywiad> generujSzablon(Wywiad8 wywiad) {
		return szablony5.generuj(wywiad);
	}

	@Override
	public Optional<pl.gov.telbelia.xsd.csizs.otm.sd.komunikacja.Wywiad> generujSzablon(Wywiad234AAB wywiad) {
		return szablony9.generuj(wywiad);
	}

	@Override
	public Optional<pl.gov.telbelia.xsd.csizs.otm.sd.komunikacja.Wywiad> generujSzablon(Wywiad234E wywiad) {
		return szablony8.generuj(wywiad);
	}
}

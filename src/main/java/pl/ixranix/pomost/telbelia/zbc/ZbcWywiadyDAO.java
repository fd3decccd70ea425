package pl.ixranix.pomost.telbelia.zbc;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.time.LocalDate;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.sql.DataSource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

/**
 * Prototype scope: every injection point gets its own instance. No state is held beyond the
 * injected DataSource.
 */
@Component
@Scope(scopeName = "prototype")
public class ZbcWywiadyDAO {

	private static final Logger log = LoggerFactory.getLogger(ZbcWywiadyDAO.class);

	@Autowired
	private DataSource dataSource;

	/**
	 * kodSwiadczenia is accepted but not used in the query; only the person, the family and the
	 * date select the interview.
	 */
	public Integer ustalIdWywiaduUsamodzielnienie(final String kodSwiadczenia, final Integer idRodziny, final Integer idOsoby, final String dataKoniecKwartalu) throws SQLException {
		Integer idWywiadu8 = null;
		final StringBuilder select = new StringBuilder();
		// "first 1" with a descending date keeps only the newest interview on or before the
		// quarter end date; ties on the same date return an arbitrary one of them.
		select.append("select first 1 wywiad8.id_wywiadu8 as id_wywiadu8 ");
		select.append("from wywiad8 ");
		select.append("where wywiad8.id_osoby = ? ");
		select.append("\tand wywiad8.id_rodziny = ? ");
		select.append("\tand wywiad8.data_wywiadu <= ? ");
		select.append("order by wywiad8.data_wywiadu desc");
		final String sql = select.toString();
		log.debug(sql);
		try {
			Connection con;
			con = dataSource.getConnection();
			// The connection is closed by try-with-resources after the inner catch has already
			// rolled back.
			try (con) {
				try {
					final PreparedStatement st = con.prepareStatement(sql);
					try (st) {
						st.setObject(1, idOsoby);
						st.setObject(2, idRodziny);
						// The quarter end date is bound as a string, so it must be in a form the
						// database accepts as a date.
						st.setString(3, dataKoniecKwartalu);
						final ResultSet rs = st.executeQuery();
						try (rs) {
							if (rs.next()) {
								idWywiadu8 = rs.getInt("id_wywiadu8");
							}
							// Each method commits after reading, so the pooled connection must run
							// without auto-commit; under auto-commit commit() may throw, and the
							// catch then rolls back and the result is lost.
							con.commit();
						}
					}
				} catch (Exception t) {
					// Any failure is only logged; the method still returns normally, so callers
					// cannot tell an error from "no interview found".
					log.error("{}", t);
					con.rollback();
				}
			}
		} catch (Exception t) {
			log.error("{}", t);
		}
		// JDBC getInt returns 0 for SQL NULL, so a missing row and a non-positive id both come
		// back as null; callers never see 0.
		return (idWywiadu8 != null && idWywiadu8 > 0) ? idWywiadu8 : null;
	}

	/**
	 * Returns the newest matching interview as a column map, or an empty immutable map when there
	 * is none or the query fails.
	 */
	public Map<String, String> ostatniWywiadRodziny(final Integer idRodziny, final String dataKoniecKwartalu) {
		LocalDate _minDataWywiadu = LocalDate.parse("2012-01-01");
		final StringBuilder select = new StringBuilder();
		select.append("select first 1 id_wywiadu, data_wywiadu, liczba_osob, rodzaj_opisu_syt as kod_rodz_op_syt from wywiad ");
		select.append("where wywiad.id_rodziny = ? ");
		// Interviews whose situation type is '03' are excluded, so the result is the latest
		// interview of any other type.
		select.append("\tand wywiad.rodzaj_opisu_syt != '03' ");
		// The lower bound is a fixed date inlined as a literal, while the upper bound stays a
		// parameter; interviews before 2012-01-01 are never returned.
		select.append("\tand wywiad.data_wywiadu between '" + _minDataWywiadu + "' and ? ");
		// Only interviews tied to a person are considered.
		select.append("\tand wywiad.id_osoby is not null ");
		select.append("order by wywiad.data_wywiadu desc");
		final String sql = select.toString();
		log.debug(sql);
		try {
			Connection con;
			con = dataSource.getConnection();
			try (con) {
				try {
					final PreparedStatement st = con.prepareStatement(sql);
					try (st) {
						st.setObject(1, idRodziny);
						st.setString(2, dataKoniecKwartalu);
						final ResultSet rs = st.executeQuery();
						try (rs) {
							// toMap reads a single row; because of "first 1" there is at most one
							// row to read.
							final Map<String, String> _row = ResultSetUtils.toMap(rs);
							con.commit();
							return _row;
						}
					}
				} catch (Exception t) {
					log.error("{}", t);
					con.rollback();
				}
			}
		} catch (Exception t) {
			log.error("{}", t);
		}
		return ImmutableMap.of();
	}

	/**
	 * A null id returns null without touching the database; an unknown id also returns null.
	 */
	public String ustalKodRodzOpSyt(final Integer idWywiadu) {
		if (idWywiadu == null) {
			return null;
		}
		// The id is concatenated into the SQL; this is sound only because it is an Integer, so it
		// cannot carry SQL text.
		final String sql = "select wywiad.rodzaj_opisu_syt as kod_rodz_op_syt from wywiad where wywiad.id_wywiadu = " + idWywiadu;
		log.debug(sql);
		String kod_rodz_op_syt = null;
		try {
			Connection con;
			con = dataSource.getConnection();
			try (con) {
				try {
					final Statement ps = con.createStatement();
					try (ps) {
						final ResultSet rs = ps.executeQuery(sql);
						try (rs) {
							if (rs.next()) {
								// The column may be padded, so it is trimmed; a NULL column would
								// throw here, and the catch below then logs, rolls back and
								// returns null.
								kod_rodz_op_syt = rs.getString("kod_rodz_op_syt").trim();
							}
							con.commit();
						}
					}
				} catch (Exception t) {
					log.error("{}", t);
					con.rollback();
				}
			}
		} catch (Exception t) {
			log.error("{}", t);
		}
		return kod_rodz_op_syt;
	}

	public Integer ustalMaxIdWywiadu() {
		final String sql = "select max(wywiad.id_wywiadu) as max_id_wywidu from wywiad";
		log.debug(sql);
		Integer maxIdWywiadu = null;
		try {
			Connection con;
			con = dataSource.getConnection();
			try (con) {
				try {
					final Statement st = con.createStatement();
					try (st) {
						final ResultSet rs = st.executeQuery(sql);
						try (rs) {
							if (rs.next()) {
								maxIdWywiadu = rs.getInt("max_id_wywidu");
							}
							con.commit();
						}
					}
				} catch (SQLException t) {
					log.error("{}", t);
					con.rollback();
				}
			}
		} catch (SQLException t) {
			log.error("{}", t);
		}
		// max() over an empty table yields SQL NULL, which getInt turns into 0; the check maps
		// that to null, so null means the table holds no positive id.
		return (maxIdWywiadu != null && maxIdWywiadu > 0) ? maxIdWywiadu : null;
	}

	public Integer ustalMaxIdWywiadOsoba() {
		final String sql = "select max(wywiad_osoba.id_osoba_wywiad) as max_id from wywiad_osoba";
		log.debug(sql);
		Integer maxIdWywiadOsoba = null;
		try {
			Connection con;
			con = dataSource.getConnection();
			try (con) {
				try {
					final Statement ps = con.createStatement();
					try (ps) {
						final ResultSet rs = ps.executeQuery(sql);
						try (rs) {
							if (rs.next()) {
								maxIdWywiadOsoba = rs.getInt("max_id");
							}
							con.commit();
						}
					}
				} catch (Exception t) {
					log.error("{}", t);
					con.rollback();
				}
			}
		} catch (SQLException t) {
			log.error("{}", t);
		}
		// max() over an empty wywiad_osoba yields NULL, read as 0, and 0 or less is returned as
		// null rather than used as a starting id.
		return (maxIdWywiadOsoba != null && maxIdWywiadOsoba > 0) ? maxIdWywiadOsoba : null;
	}

	/**
	 * Returns the interview's members except those whose family role is '9'; a null id produces
	 * "ID_WYWIADU = null", which matches no rows and gives an empty list.
	 */
	public List<Map<String, String>> czlonkowieByWywiad(final Integer idWywiadu) {
		final StringBuilder select = new StringBuilder();
		select.append("select ");
		select.append("osoba.NAZWISKO, ");
		select.append("osoba.IMIE, ");
		select.append("osoba.PESEL, ");
		select.append("osoba.DATA_UR, ");
		select.append("osoba.REJON, ");
		select.append("OSOBA.ID_OSOBY, ");
		select.append("wywiad_osoba.ID_OSOBA_WYWIAD, ");
		select.append("\tosoba.PLEC, ");
		select.append("osoba.KOD_RODZ_BENEFICJENTA ");
		select.append("from osoba ");
		select.append("\tjoin WYWIAD_OSOBA on osoba.ID_OSOBY = wywiad_osoba.ID_OSOBY ");
		select.append("\t\tAND WYWIAD_OSOBA.KOD_ROLI_W_RODZINIE != '9' ");// pomija osoby o roli '9'
		// The unqualified ID_WYWIADU resolves to wywiad_osoba, the only joined table that has that
		// column.
		select.append("where ID_WYWIADU = " + idWywiadu);
		final String sql = select.toString();
		log.debug(sql);
		try {
			Connection con;
			con = dataSource.getConnection();
			try (con) {
				try {
					final Statement st = con.createStatement();
					try (st) {
						final ResultSet rs = st.executeQuery(sql);
						try (rs) {
							final List<Map<String, String>> _rows = ResultSetUtils.toListMap(rs);
							con.commit();
							return _rows;
						}
					}
				} catch (Exception t) {
					log.error("{}", t);
					con.rollback();
				}
			}
		} catch (Exception t) {
			log.error("{}", t);
		}
		return ImmutableList.of();
	}

	/**
	 * Lists the family's persons taken from the family link rather than from an interview, for
	 * families without one.
	 */
	public List<Map<String, String>> czlonkowieByNullWywiad(final Integer idRodziny) {
		StringBuilder select = new StringBuilder();
		// distinct keeps a person listed more than once in the family from appearing twice.
		select.append("select distinct osoba.NAZWISKO, osoba.IMIE, osoba.PESEL, osoba.DATA_UR, osoba.REJON, osoba.ID_OSOBY, ");
		select.append("\tosoba.PLEC, osoba.KOD_RODZ_BENEFICJENTA from OSOBA ");
		select.append("\tjoin OSOBA_RODZINA on OSOBA.ID_OSOBY = OSOBA_RODZINA.ID_OSOBY ");
		select.append(" \t\tand ID_RODZINY = " + idRodziny + " ");
		select.append("\t\tand OSOBA_RODZINA.KOD_ROLI_W_RODZINIE != '9'");// pomija osoby o roli '9'
		String sql = select.toString();
		log.debug(sql);
		try {
			Connection con;
			con = dataSource.getConnection();
			try (con) {
				try {
					final Statement st = con.createStatement();
					try (st) {
						final ResultSet rs = st.executeQuery(sql);
						try (rs) {
							final List<Map<String, String>> _rows = ResultSetUtils.toListMap(rs);
							con.commit();
							return _rows;
						}
					}
				} catch (Exception t) {
					log.error("{}", t);
					con.rollback();
				}
			}
		} catch (Exception t) {
			log.error("{}", t);
		}
		return ImmutableList.of();
	}

	public Set<String> kodyProblemow(final Integer idWywiadu) {
		String sql = "select KOD_RODZAJU_PROBLEMU from WYWIAD_PROBLEMY  where wywiad_problemy.id_wywiadu = " + idWywiadu;
		log.debug(sql);
		try {
			Connection con;
			con = dataSource.getConnection();
			try (con) {
				try {
					final Statement st = con.createStatement();
					try (st) {
						final ResultSet rs = st.executeQuery(sql);
						try (rs) {
							final ImmutableSet.Builder<String> _rows = ImmutableSet.<String>builder();
							while (rs.next()) {
								// Codes are trimmed and lower-cased, so callers must compare
								// against lower-case values; NULL codes become "" and duplicates
								// collapse in the set.
								_rows.add(StringUtils.trimToEmpty(rs.getString("KOD_RODZAJU_PROBLEMU")).toLowerCase());
							}
							con.commit();
							return _rows.build();
						}
					}
				} catch (Exception t) {
					log.error("{}", t);
					con.rollback();
				}
			}
		} catch (Exception t) {
			log.error("{}", t);
		}
		return ImmutableSet.of();
	}

	/**
	 * Returns one row combining the person's interview data, their base record and the name of the
	 * employee who entered them; the left join keeps the row when there is no employee.
	 */
	public Map<String, String> sytuacjaOsoby(final Integer idOsobaWywiad) {
		final StringBuilder select = new StringBuilder();
		select.append("select ");
		select.append("wo.KOD_POZYCJI_NA_RYNKU_PRACY, ");
		select.append("wo.KOD_STANU_ZDROWIA, ");
		select.append("DATA_UR, ");
		// Civil status and family role are read from both the interview and the person under
		// distinct aliases, so the two can be compared.
		select.append("wo.KOD_STANU_CYWILNEGO as STAN_CYW_WYWIAD, ");
		select.append("wo.KOD_ROLI_W_RODZINIE as ROLA_RODZ_WYWIAD, ");
		select.append("\tosoba.KOD_STANU_CYWILNEGO as STAN_CYW_OSOBA, ");
		select.append("KOD_ROLI_W_RODZINE, ");
		select.append("KOD_ROLI_W_RODZINIE_OK, ");
		select.append("KOD_POKR_Z_GLW_RODZ, ");
		select.append("wo.id_osoby as ID_OSOBY, ");
		select.append("\two.KOD_WYKSZTALCENIA, ");
		select.append("KOD_RODZAJU_WYKSZTALCENIA, ");
		select.append("PLEC, ");
		select.append("osoba.NAZWISKO, ");
		select.append("PESEL, ");
		select.append("REJON, ");
		select.append("rodzaj_opisu_syt as kod_rodz_op_syt, ");
		select.append("\tosoba.IMIE, ");
		select.append("osoba.TYP, ");
		select.append("LICZBA_OSOB, ");
		select.append("DATA_WYWIADU, ");
		select.append("KOD_SKLADU_RODZINY, ");
		select.append("RODZAJ_OPISU_SYT, ");
		select.append("pracownik.NAZWISKO as PR_NAZWISKO, ");
		select.append("pracownik.imie as PR_IMIE ");
		select.append("from wywiad ");
		select.append("\tjoin wywiad_osoba wo on wo.id_wywiadu = wywiad.id_wywiadu ");
		// The id is put in the join condition rather than in a where clause; for an inner join the
		// result is the same.
		select.append("\t\tand id_osoba_wywiad = " + idOsobaWywiad + " ");
		select.append("\tjoin osoba on osoba.id_osoby = wo.id_osoby ");
		select.append("\tleft join pracownik on pracownik.id_pracownika = osoba.ID_WPROWADZAJACEGO");
		final String sql = select.toString();
		log.debug(sql);
		try {
			Connection con;
			con = dataSource.getConnection();
			try (con) {
				try {
					final Statement st = con.createStatement();
					try (st) {
						final ResultSet rs = st.executeQuery(sql);
						try (rs) {
							final Map<String, String> _row = ResultSetUtils.toMap(rs);
							con.commit();
							return _row;
						}
					}
				} catch (Exception t) {
					log.error("{}", t);
					con.rollback();
				}
			}
		} catch (Exception t) {
			log.error("{}", t);
		}
		return ImmutableMap.of();
	}

	public List<Map<String, String>> dochodyOsoby(final Integer idOsobaWywiad) {
		String sql = "select * from WYWIAD_OSOBA_DOCHOD where id_osoba_wywiad = " + idOsobaWywiad;
		log.debug(sql);
		try {
			Connection con;
			con = dataSource.getConnection();
			try (con) {
				try {
					final Statement st = con.createStatement();
					try (st) {
						final ResultSet rs = st.executeQuery(sql);
						try (rs) {
							final List<Map<String, String>> _rows = ResultSetUtils.toListMap(rs);
							con.commit();
							return _rows;
						}
					}
				} catch (Exception t) {
					log.error("{}", t);
					con.rollback();
				}
			}
		} catch (Exception t) {
			log.error("{}", t);
		}
		return ImmutableList.of();
	}

	public Map<String, String> schorzenia(final Integer idOsobaWywiad) {
		// Only the newest condition by ID_SCHORZENIA is returned, not all of them.
		String sql = "select first 1 * from WYWIAD_OSOBA_SCHORZENIE where id_osoba_wywiad = " + idOsobaWywiad + " order by ID_SCHORZENIA DESC";
		log.debug(sql);
		try {
			Connection con;
			con = dataSource.getConnection();
			try (con) {
				try {
					final Statement st = con.createStatement();
					try (st) {
						final ResultSet rs = st.executeQuery(sql);
						try (rs) {
							final Map<String, String> _row = ResultSetUtils.toMap(rs);
							con.commit();
							return _row;
						}
					}
				} catch (Exception t) {
					log.error("{}", t);
					con.rollback();
				}
			}
		} catch (Exception t) {
			log.error("{}", t);
		}
		return ImmutableMap.of();
	}

	/**
	 * The join on WYWIAD.ID_OSOBY drops interviews that have no person; such an id yields an empty
	 * map.
	 */
	public Map<String, String> sytuacjaRodziny(final Integer idWywiadu) {
		final StringBuilder select = new StringBuilder();
		select.append("select ");
		select.append("osoba.ID_OSOBY as ID_OSOBY, ");
		select.append("LICZBA_OSOB, ");
		select.append("LICZBA_DZIECI, ");
		select.append("ZRODLO_UTRZYMANIA, ");
		select.append("HEKTARY, ");
		select.append("\tTYP_MIEJSCOWOSCI, ");
		select.append("KOD_SKLADU_RODZINY, ");
		select.append("NAZWA_RODZINY, ");
		select.append("DATA_WYWIADU, ");
		select.append("RODZAJ_OPISU_SYT, ");
		select.append("wywiad.NUMER, ");
		select.append("\tosoba.NAZWISKO, ");
		select.append("osoba.IMIE, ");
		select.append("PESEL, ");
		select.append("osoba.REJON, ");
		select.append("pracownik.nazwisko as PR_NAZWISKO, ");
		select.append("pracownik.imie as PR_IMIE ");
		select.append("from wywiad ");
		select.append("\tjoin rodzina on rodzina.id_rodziny = wywiad.id_rodziny ");
		select.append("\t\tand id_wywiadu = " + idWywiadu + " ");
		select.append("\tjoin osoba on osoba.ID_OSOBY = WYWIAD.ID_OSOBY ");
		select.append("\tleft join pracownik on pracownik.id_pracownika = osoba.ID_WPROWADZAJACEGO");
		
		final String sql = select.toString();
		log.debug(sql);
		try {
			Connection con;
			con = dataSource.getConnection();
			try (con) {
				try {
					final Statement st = con.createStatement();
					try (st) {
						final ResultSet rs = st.executeQuery(sql);
						try (rs) {
							final Map<String, String> _row = ResultSetUtils.toMap(rs);
							con.commit();
							return _row;
						}
					}
				} catch (Exception t) {
					log.error("{}", t);
					con.rollback();
				}
			}
		} catch (Exception t) {
			log.error("{}", t);
		}
		return ImmutableMap.of();
	}

	public double dochodRodziny(final Integer idWywiadu) {
		double dochod = 0;
		String sql = "select sum(kwota_dochodu) as SUMA from wywiad_osoba "
				+ "\tjoin WYWIAD_OSOBA_DOCHOD on wywiad_osoba.id_osoba_wywiad = WYWIAD_OSOBA_DOCHOD.id_osoba_wywiad "
				+ "\t\tand wywiad_osoba.id_wywiadu = " + idWywiadu;
		log.debug(sql);
		try {
			Connection con;
			con = dataSource.getConnection();
			try (con) {
				try {
					final Statement st = con.createStatement();
					try (st) {
						final ResultSet rs = st.executeQuery(sql);
						try (rs) {
							if (rs.next()) {
								dochod = rs.getDouble("SUMA");
							}
							con.commit();
						}
					}
				} catch (Exception t) {
					log.error("{}", t);
					con.rollback();
				}
			}
		} catch (SQLException t) {
			log.error("{}", t);
		}
		// sum() with no matching income rows yields NULL, which getDouble reads as 0.0; a failed
		// query also returns 0, so zero does not prove the query succeeded.
		return dochod;
	}
}

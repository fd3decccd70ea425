package pl.ixranix.pomost.dao.impl;

import java.time.LocalDate;
import java.util.List;
import java.util.Map;

import javax.sql.DataSource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Repository;

/**
 * Zapytania kreatorow naprawczych (system/naprawy).
 */
@Repository("naprawyDAOJDBC")
public class NaprawyDAOJDBC {

	private JdbcTemplate jdbcTemplate;

	@Autowired
	public void setDataSource(DataSource dataSource) {
		this.jdbcTemplate = new JdbcTemplate(dataSource);
	}

	/**
	 * Realizowane zasilki stale (STALY_01, STALY_02) rozpoczete przed 1 stycznia podanego roku
	 * i trwajace jeszcze tego dnia, kazdy z realizowana skladka zdrowotna tej samej decyzji i osoby
	 * (ID_SKLADKI, KWOTA_SKLADKI; null, gdy jej nie ma). KWOTA to kwota wlasna plus centralna.
	 */
	public List<Map<String, Object>> zasilkiStale(Integer rok) {
		// The same date fills all four placeholders: two inside the join subquery and two in the
		// outer filter.
		java.sql.Date poczatekRoku = java.sql.Date.valueOf(LocalDate.of(rok, 1, 1));
		// "Active" means status is null, the benefit started strictly before 1 January, and it has
		// no end date or ends on or after it. For rok 2024, data_od 2023-12-31 qualifies and
		// 2024-01-01 does not.
		String aktywne = " and %1$s.status is null and %1$s.data_od < ? and (%1$s.data_do is null or %1$s.data_do >= ?)";
		String sql = "select s.id_swiadczenia as ID_ZS, sk.id_swiadczenia as ID_SKLADKI,"
				+ " o.id_osoby, o.nazwisko, o.imie, d.id_decyzji, d.urz_nr, s.kod_swiadczenia, s.data_od, s.data_do,"
				+ " coalesce(s.kwota, 0) + coalesce(s.kwota2, 0) as KWOTA,"
				+ " iif(sk.id_swiadczenia is null, null, coalesce(sk.kwota, 0) + coalesce(sk.kwota2, 0)) as KWOTA_SKLADKI"
				+ " from swiadczenie s"
				+ " join decyzja d on d.id_decyzji = s.id_decyzji"
				+ " join osoba o on o.id_osoby = s.id_na_kogo"
				+ " left join swiadczenie sk on sk.id_swiadczenia = (select max(x.id_swiadczenia) from swiadczenie x"
				+ " where x.id_decyzji = s.id_decyzji and x.id_na_kogo = s.id_na_kogo and x.kod_swiadczenia starting with 'SK_ZDR'"
				+ String.format(aktywne, "x") + ")"
				+ " where s.kod_swiadczenia in ('STALY_01', 'STALY_02')" + String.format(aktywne, "s")
				+ " order by o.nazwisko, o.imie, s.id_swiadczenia";
		return jdbcTemplate.queryForList(sql, poczatekRoku, poczatekRoku, poczatekRoku, poczatekRoku);
	}
}

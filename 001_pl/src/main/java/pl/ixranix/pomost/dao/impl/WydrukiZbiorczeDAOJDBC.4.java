package pl.ixranix.pomost.dao.impl;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class WydrukiZbiorczeDAOJDBC {

	// true: care code other than '10' (placowki); false: care code '10' (queryRz)
	private static List<Integer> helperZastepczePlacowki(Connection c, boolean czyRodzinaCzyPlacowka) {

		String sql = "";
		ResultSet rs = null;
		List<Integer> lista = new ArrayList<Integer>();
		Integer idSwiadczenia = null;

		// Keeps only placement rows whose start date equals the latest start date among that
		// interview's rows with care code '10'. One benefit can appear more than once if several
		// rows share that date.
		String queryRz = "select id_swiadczenia as ID_SWIADCZENIA"
				+ " from swiadczenie swiadczenie"
				+ " join wywiad8 w8 on w8.id_osoby=swiadczenie.id_na_kogo and swiadczenie.kod_swiadczenia in ('USM_SP_01', 'USM_SP_02', 'USM_SP_03', 'USM_SP_04', 'USM_SP_05', 'USM_SP_06', 'USM_SP_07', 'USM_SP_08', 'USM_NATURA_01', 'USM_NATURA_02', 'USM_NATURA_03', 'USM_NATURA_04', 'USM_NATURA_05', 'USM_NATURA_06', 'USM_NATURA_07', 'USM_NATURA_08', 'USM_NATURA_09', 'USM_NAUK_01', 'USM_NAUK_02', 'USM_NAUK_03', 'USM_NAUK_04', 'USM_NAUK_05', 'USM_NAUK_06', 'USM_NAUK_07', 'USM_NAUK_08', 'USM_MCHR_01', 'USM_MCHR_02', 'USM_MCHR_03', 'USM_MCHR_04', 'USM_MCHR_05', 'USM_MCHR_06', 'USM_MCHR_07', 'USM_MCHR_08', 'USM_MCHR_09', 'USM_POKJ_01', 'USM_POKJ_02', 'USM_POKJ_03', 'USM_POKJ_04', 'USM_POKJ_05', 'USM_POKJ_06', 'USM_POKJ_07', 'USM_POKJ_08', 'USM_POKJ_09', 'USM_AKAD_01', 'USM_AKAD_02', 'USM_AKAD_03', 'USM_AKAD_04', 'USM_AKAD_05', 'USM_AKAD_06', 'USM_AKAD_07', 'USM_AKAD_08', 'USM_AKAD_09')"
				+ " join WYWIAD8_MIEJSCE w8m on w8.ID_WYWIADU8 = w8m.ID_WYWIAD8 and w8m.DATA_OD = (select max(w8m2.data_od) from WYWIAD8_MIEJSCE w8m2 where w8m2.ID_WYWIAD8 = w8m.ID_WYWIAD8 and w8m2.KOD_RODZAJU_OPIEKI  like '10')";

		// Same benefit codes as queryRz. Here the latest start date is taken only over rows whose
		// care code is not '10'.
		String queryPlacowki = "select id_swiadczenia as ID_SWIADCZENIA"
				+ " from swiadczenie swiadczenie"
				+ " join wywiad8 w8 on w8.id_osoby=swiadczenie.id_na_kogo and swiadczenie.kod_swiadczenia in ('USM_SP_01', 'USM_SP_02', 'USM_SP_03', 'USM_SP_04', 'USM_SP_05', 'USM_SP_06', 'USM_SP_07', 'USM_SP_08', 'USM_NATURA_01', 'USM_NATURA_02', 'USM_NATURA_03', 'USM_NATURA_04', 'USM_NATURA_05', 'USM_NATURA_06', 'USM_NATURA_07', 'USM_NATURA_08', 'USM_NATURA_09', 'USM_NAUK_01', 'USM_NAUK_02', 'USM_NAUK_03', 'USM_NAUK_04', 'USM_NAUK_05', 'USM_NAUK_06', 'USM_NAUK_07', 'USM_NAUK_08', 'USM_MCHR_01', 'USM_MCHR_02', 'USM_MCHR_03', 'USM_MCHR_04', 'USM_MCHR_05', 'USM_MCHR_06', 'USM_MCHR_07', 'USM_MCHR_08', 'USM_MCHR_09', 'USM_POKJ_01', 'USM_POKJ_02', 'USM_POKJ_03', 'USM_POKJ_04', 'USM_POKJ_05', 'USM_POKJ_06', 'USM_POKJ_07', 'USM_POKJ_08', 'USM_POKJ_09', 'USM_AKAD_01', 'USM_AKAD_02', 'USM_AKAD_03', 'USM_AKAD_04', 'USM_AKAD_05', 'USM_AKAD_06', 'USM_AKAD_07', 'USM_AKAD_08', 'USM_AKAD_09')"
				+ " join WYWIAD8_MIEJSCE w8m on w8.ID_WYWIADU8 = w8m.ID_WYWIAD8 and w8m.DATA_OD = (select max(w8m2.data_od) from WYWIAD8_MIEJSCE w8m2 where w8m2.ID_WYWIAD8 = w8m.ID_WYWIAD8 and w8m2.KOD_RODZAJU_OPIEKI not like '10')";

		// Exactly one of the two queries is chosen, so sql is never left empty.
		if (czyRodzinaCzyPlacowka)
			sql = queryPlacowki;
		if (!czyRodzinaCzyPlacowka)
			sql = queryRz;

		try {

			rs = c.prepareStatement(sql).executeQuery();
			while (rs.next()) {
				// getInt returns 0 for a SQL NULL, so a null id would be added as 0.
				idSwiadczenia = new Integer(rs.getInt("ID_SWIADCZENIA"));
				lista.add(idSwiadczenia);
			}
		} catch (Exception e) {
			// Any failure is only printed. The caller gets whatever ids were read before it,
			// possibly an empty list.
			e.printStackTrace();
		} finally {
			// The result set is closed even after a failure; a close error is also only printed.
			try {
				if (rs != null)
					rs.close();
			} catch (SQLException ex) {
				ex.printStackTrace();
			}
		}
		// Never null. The list is empty when nothing matches.
		return lista;
	}
}

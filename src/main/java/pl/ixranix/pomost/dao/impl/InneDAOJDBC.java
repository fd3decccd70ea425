package pl.ixranix.pomost.dao.impl;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import pl.ixranix.pomost.module.inne.bean.PoprawkaWyplatyBean;

public class InneDAOJDBC
{
	public InneDAOJDBC()
	{

	}

	public static List getListaPozycjiDoPoprawienia(Connection con)
	{
		PoprawkaWyplatyBean bean = new PoprawkaWyplatyBean();
		Integer id = null;
		List lista = new ArrayList();

		// Selects schedule rows whose amount exceeds the benefit amount, or is positive when the
		// benefit amount is null, and that also have a positive central amount.
		String sql = "select harmonogram.id_harmonogramu, "
				+ "decyzja.urz_nr, osoba.nazwisko, osoba.imie,  "
				+ "harmonogram.kwota as KWOTA_HARM, "
				+ "harmonogram.kwota_centralna as KWOTA_CEN_HARM, "
				+ "swiadczenie.kwota as KWOTA_SWI, "
				+ "swiadczenie.kwota2 as KWOTA_CEN_SWI "
				+ "from HARMONOGRAM "
				+ "join SWIADCZENIE on swiadczenie.id_swiadczenia = harmonogram.id_swiadczenia "
				+ "join decyzja on decyzja.id_decyzji = swiadczenie.id_decyzji "
				+ "join osoba on osoba.id_osoby = decyzja.id_osoby "
				+ "where  harmonogram.kwota is not null and "
				+ "((harmonogram.kwota>swiadczenie.kwota) or "
				+ "(swiadczenie.kwota is null and harmonogram.kwota>0)) "
				+ "and harmonogram.kwota_centralna>0 ";

		ResultSet rs = null;
		PreparedStatement ps = null;

		try
		{
			// The PreparedStatement and the ResultSet are closed in finally.
			ps = con.prepareStatement(sql);
			rs = ps.executeQuery();

			while (rs.next())
			{
				bean = new PoprawkaWyplatyBean();

				// Rows with a non-positive or null id (getInt returns 0 for SQL NULL) are skipped.
				if (rs.getInt("id_harmonogramu")> 0)
				{
					bean.setIdHarmonogramu((Integer) rs
							.getObject("id_harmonogramu"));
					bean.setNazwisko(rs.getString("nazwisko"));
					bean.setImie(rs.getString("imie"));

					// getDouble returns 0 for SQL NULL, so a missing benefit amount arrives as 0.
					bean.setKwotaHarm(rs.getDouble("kwota_harm"));
					bean.setKwotaCentrHarm(rs.getDouble("kwota_cen_harm"));
					bean.setKwotaSwiad(rs.getDouble("kwota_swi"));
					bean.setKwotaCentrSwiad(rs.getDouble("kwota_cen_swi"));
					bean.setUrzNrDecyzji(rs.getString("URZ_NR"));

					lista.add(bean);
				}

			}

		}
		catch (Exception e)
		{
			// An error reaches the caller, which would otherwise take the rows gathered before it as all.
			throw new RuntimeException(e);
		}
		finally
		{
			try
			{
				if (rs != null)
				{
					rs.close();
				}
				if (ps != null)
				{
					ps.close();
				}
			}
			catch (SQLException e)
			{
				e.printStackTrace();
			}
		}
		return lista;
	}

	public static void zmienKwoteHarmonogramu(Connection con, Integer id, double kwota, double kwotaCentr)
	{

		// Values are written into the SQL text; Java formats large or tiny doubles in exponent
		// form, for example 1.0E7.
		String sql="update harmonogram set kwota = "+kwota+" , kwota_centralna = "+kwotaCentr
		+" where id_harmonogramu = "+id;
		PreparedStatement ps = null;

		try
		{
			ps = con.prepareStatement(sql);
			
			ps.executeUpdate();
			// Commits the caller's connection, so any earlier uncommitted work on it is committed
			// too.
			con.commit();

		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		finally
		{
			try
			{
				if (ps != null)
				{
					ps.close();
				}
			}
			catch (SQLException e)
			{
				e.printStackTrace();
			}
		}
	}
}

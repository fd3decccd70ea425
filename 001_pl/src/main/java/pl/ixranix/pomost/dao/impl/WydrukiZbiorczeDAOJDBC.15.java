package pl.ixranix.pomost.dao.impl;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.util.DateUtils;
import pl.ixranix.pomost.util.objects.ZasilekBean;

/**
 * JDBC queries loading lists of persons for summary printouts, e.g. people
 * who have received help for a long time and people receiving benefits in a
 * given period.
 */
public class WydrukiZbiorczeDAOJDBC {
	
	private static ResultSet wykonaj(Connection connection, String sql, List<String> parametry) throws SQLException {
		PreparedStatement ps=connection.prepareStatement(sql);
		for (int i=0; i<parametry.size(); i++) {
			ps.setString(i+1, parametry.get(i));
		}
		return ps.executeQuery();
	}
	
	@SuppressWarnings("resource")
	public static List<Osoba> getOsobyDlugotrwaleKorzystajaceZPomocy(Connection connection,String dataPomocDo, String grupaPrac,	List<String> kodRodzajuProblemu,String dataUrOd,String dataUrDo, String plec) {
		List<Osoba> listaOsob=new ArrayList<Osoba>();
		String sDataPomocyDo="";
		if (dataPomocDo==null || dataPomocDo.length()<1 || !DateUtils.isDate(dataPomocDo)){
			dataPomocDo=DateUtils.getActualDate();
		}

		// help is "long-term" when it was already granted three years before the given date
		Calendar c=Calendar.getInstance();
		c.setTime(DateUtils.getData(dataPomocDo));
		c.add(Calendar.YEAR,-3);
		sDataPomocyDo=DateUtils.getDataString(c.getTime());
		
		String warunekGrupaPrac="";
		String joinWywiadProblemy="";
		String whereWywiadProblemy="";
		List<String> parametryProblemy=new ArrayList<String>();
		List<String> parametryWarunkow=new ArrayList<String>();
		if (kodRodzajuProblemu!=null && kodRodzajuProblemu.size()>0){
			joinWywiadProblemy=" join OSOBA_RODZINA osr on o.ID_OSOBY = osr.ID_OSOBY "+
							" join LW2 lw on osr.ID_RODZINY = lw.RID "+ 
							" join wywiad w on w.ID_WYWIADU = lw.WID "+ 
							" join WYWIAD_PROBLEMY wp on wp.ID_WYWIADU = w.ID_WYWIADU ";
			whereWywiadProblemy=" and wp.KOD_RODZAJU_PROBLEMU in (";
			for (String kodRP : kodRodzajuProblemu) {
				whereWywiadProblemy+="?,";
				parametryProblemy.add(kodRP);
			}
			whereWywiadProblemy+="'nn')";
		}
		String warunekPlec="";
		if (plec!=null && plec.length()>0) {
			warunekPlec= " and o.plec = ? ";
			parametryWarunkow.add(plec);
		}

		if(grupaPrac!=null && !grupaPrac.equals("")){			
			warunekGrupaPrac+=" and o.grupa_prac = ? ";				
			parametryWarunkow.add(grupaPrac);
		}
		parametryWarunkow.addAll(parametryProblemy);
		String sql="select o.imie,o.NAZWISKO,o.PESEL,o.ID_OSOBY from osoba o "+
				"	join swiadczenie s on s.ID_NA_KOGO =  o.ID_OSOBY "+ 
				"     "+joinWywiadProblemy+
				" join HARMONOGRAM h on h.ID_SWIADCZENIA = s.ID_SWIADCZENIA  "+ 
				" where "+
				" exists ( "+ 
				" 	 select oo.id_osoby "+ 
				"    from osoba oo "+
				"    join SWIADCZENIE ss on ss.ID_NA_KOGO = oo.ID_OSOBY "+ 
				" 	  join HARMONOGRAM hh on hh.ID_SWIADCZENIA= ss.ID_SWIADCZENIA "+ 
				" 	 where hh.DATA_ZA <= ? and oo.ID_OSOBY=o.ID_OSOBY) "+
				" and h.DATA_ZA >= ? "+
				" and o.DATA_UR between ? and ?  "+warunekPlec+
				warunekGrupaPrac+whereWywiadProblemy+
				" group by o.IMIE,o.NAZWISKO,o.PESEL,o.ID_OSOBY "+
				" having   count(distinct (EXTRACT(YEAR FROM h.DATA_ZA)||'-'||EXTRACT(MONTH FROM h.DATA_ZA))) >= 18 "+
				" order by o.nazwisko asc ";
		  List<String> parametry=new ArrayList<String>();
		  parametry.add(sDataPomocyDo);
		  parametry.add(sDataPomocyDo);
		  parametry.add(dataUrOd);
		  parametry.add(dataUrDo);
		  parametry.addAll(parametryWarunkow);
		  ResultSet rs=null;
		  try {		  
		     rs=wykonaj(connection, sql, parametry);
		  
		  while (rs.next()){	  
			  Osoba o=new Osoba();
			  
			  o.setIdOsoby(rs.getInt("ID_OSOBY"));
			  o.setImie(rs.getString("IMIE"));
			  o.setPesel(rs.getString("PESEL"));
			  o.setNazwisko(rs.getString("NAZWISKO"));
			  listaOsob.add(o);	  
		  }
		  } catch (Exception e) {
			  e.printStackTrace();
		  }finally {
		      try {
				if (rs != null) rs.close();
			} catch (SQLException e) {
				e.printStackTrace();
			}
		  }
		return listaOsob;
	}
	
	public static List<Osoba> getListaOsobySwiadczenia(Connection connection,String dataOd,String dataDo,String grupaPrac, List<String> listaKodowPrzyczyn,String dataUrOd,String dataUrDo, String plec, String swiadczenia,List<ZasilekBean> listaSwiadczeniaPieniezneNiePieniezne, String pracaSoc) {
		List<Osoba> listaOsob=new ArrayList<Osoba>();
		String sDataPomocyDo="";
		String warunekPieniezneNiepien="";
		List<String> parametryPieniezne=new ArrayList<String>();
		List<String> parametryProblemy=new ArrayList<String>();
		List<String> parametryWarunkow=new ArrayList<String>();
		if (listaSwiadczeniaPieniezneNiePieniezne!=null && listaSwiadczeniaPieniezneNiePieniezne.size()>0) {
			warunekPieniezneNiepien=" and  s.kod_swiadczenia in ('6666666'";		
			for (ZasilekBean zb: listaSwiadczeniaPieniezneNiePieniezne) {
				warunekPieniezneNiepien+=",?";
				parametryPieniezne.add(String.valueOf(zb.getKod()));
			}
			warunekPieniezneNiepien+=")";
		}
		String warunekSwiadczenia="";
		if (swiadczenia!=null && swiadczenia.trim().length()>0)
			warunekSwiadczenia=" and  s.kod_swiadczenia in ("+swiadczenia+"'66666666666') ";
		String warunekGrupaPrac="";
		String joinWywiadProblemy="";
		String whereWywiadProblemy="";
		if (listaKodowPrzyczyn!=null && listaKodowPrzyczyn.size()>0){
			joinWywiadProblemy=" join OSOBA_RODZINA osr on o.ID_OSOBY = osr.ID_OSOBY "+
							" join LW2 lw on osr.ID_RODZINY = lw.RID "+ 
							" join wywiad w on w.ID_WYWIADU = lw.WID "+ 
							" join WYWIAD_PROBLEMY wp on wp.ID_WYWIADU = w.ID_WYWIADU ";
			whereWywiadProblemy=" and wp.KOD_RODZAJU_PROBLEMU in (";
			for (String kodRP : listaKodowPrzyczyn) {
				whereWywiadProblemy+="?,";
				parametryProblemy.add(kodRP);
			}
			whereWywiadProblemy+="'nn')";
		}

		String warunekPlec="";
		if (plec!=null && plec.length()>0) {
			warunekPlec=" and o.plec = ? ";
			parametryWarunkow.add(plec);
		}

		if(grupaPrac!=null && !grupaPrac.equals("")){			
			warunekGrupaPrac+=" and o.grupa_prac = ? ";				
			parametryWarunkow.add(grupaPrac);
		}
		parametryWarunkow.addAll(parametryProblemy);
		
		// persons covered by social work in the period, added only when requested
		String sqlPs=" union select distinct o.imie,o.NAZWISKO,o.PESEL,o.ID_OSOBY from osoba o "+
				" join PRACA_SOCJALNA ps on ps.ID_OSOBY = o.ID_OSOBY  "+ 
				joinWywiadProblemy+	
				" where ps.DATA_PRACY_SOCJALNEJ BETWEEN  ? and   ? "+
				" and o.DATA_UR between ? and ?  "+warunekPlec+
				warunekGrupaPrac+whereWywiadProblemy;
		
		if (!"1".equals(pracaSoc))
			sqlPs="";
		
		String sql="select distinct o.imie,o.NAZWISKO,o.PESEL,o.ID_OSOBY from osoba o "+
				"	join swiadczenie s on s.ID_NA_KOGO =  o.ID_OSOBY "+ 
				"     "+joinWywiadProblemy+	
				" join HARMONOGRAM h on h.ID_SWIADCZENIA = s.ID_SWIADCZENIA  "+ 
				" where "+
				"  h.DATA_ZA >= ? and  h.DATA_ZA <= ? and h.status ='"+"2"+"' "+
				" and o.DATA_UR between ? and ?  "+warunekSwiadczenia+
				warunekPieniezneNiepien+warunekPlec+
				warunekGrupaPrac+whereWywiadProblemy+
				sqlPs+
				" order by 2 asc ";		
		List<String> parametry=new ArrayList<String>();
		parametry.add(dataOd);
		parametry.add(dataDo);
		parametry.add(dataUrOd);
		parametry.add(dataUrDo);
		parametry.addAll(parametryPieniezne);
		parametry.addAll(parametryWarunkow);
		if ("1".equals(pracaSoc)) {
			parametry.add(dataOd);
			parametry.add(dataDo);
			parametry.add(dataUrOd);
			parametry.add(dataUrDo);
			parametry.addAll(parametryWarunkow);
		}
		ResultSet rs=null;
		try {		  
			rs=wykonaj(connection, sql, parametry);
			
			while (rs.next()){	  
				Osoba o=new Osoba();
				
				o.setIdOsoby(rs.getInt("ID_OSOBY"));
				o.setImie(rs.getString("IMIE"));
				o.setPesel(rs.getString("PESEL"));
				o.setNazwisko(rs.getString("NAZWISKO"));
				listaOsob.add(o);	  
			}
		} catch (Exception e) {
			e.printStackTrace();
		}finally {
			try {
				if (rs != null) rs.close();
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
		return listaOsob;
	}
	
}

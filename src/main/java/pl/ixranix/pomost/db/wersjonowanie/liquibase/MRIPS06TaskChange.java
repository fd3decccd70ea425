/*
 * Builds the MRIPS-06 staffing section as XML and stores it in SPRAWOZDANIE_06, as a Liquibase
 * custom task. execute reads the first row of DANE_UZYTKOWNIKA and passes it, with an inline XML
 * template, to uzupelnijDaneOZatrudnieniu. It then inserts the filled text under ROK 2020 in a
 * second, separate statement. uzupelnijDaneOZatrudnieniu first computes two totals from several
 * columns, then writes one column per $zatNN marker. Each write goes through
 * uzupelnijKomorkeParzystychKwartalow, which fills both the $zatNNOsoba and the bare $zatNN form
 * of a marker. Values pass through get and tryToZero, so a SQL NULL becomes 0 and numbers carry
 * scale 0 or 2 before they become text.
 */
package pl.ixranix.pomost.db.wersjonowanie.liquibase;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import liquibase.database.Database;
import liquibase.database.jvm.JdbcConnection;
import liquibase.exception.CustomChangeException;
import java.math.BigDecimal;
import java.sql.SQLException;
import javax.annotation.Nullable;
import liquibase.exception.SetupException;
import liquibase.exception.ValidationErrors;
import liquibase.resource.ResourceAccessor;

import liquibase.change.custom.CustomTaskChange;

// Holds the SQL statements and the XML template used for the MRIPS-06 staffing report data migration.
public class MRIPS06TaskChange implements CustomTaskChange {
         /**
          * Insert into SPRAWOZDANIE_06 with two positional parameters: parameter 1 is ROK and
          * parameter 2 is ZATRUDNIENIE. They must be bound in that order, and both must be bound
          * before the statement runs, or the JDBC driver rejects it. Each execution adds one row
          * and never updates an existing one. Running the same insert twice for one ROK therefore
          * stores two rows, unless a table constraint refuses the second.
          */
         private static final String SQL_SPRAWOZDANIE = "INSERT INTO SPRAWOZDANIE_06(ROK, ZATRUDNIENIE) VALUES (?, ?)";
         /**
          * Select over DANE_UZYTKOWNIKA with no WHERE clause, so it returns every row of that
          * table. Each column name ends in the number of the $zatNN marker it fills, for example
          * ZAT_OPS21 for $zat21 and ZAT74 for $zat74. No column ends in 1, because $zat01 is
          * computed as a sum of other columns, and the numbering jumps from 58 to 63. The tab
          * characters inside the string are whitespace to SQL and do not change the query.
          */
         private static final String SQL_ZATRUDNIENIE = ""
         + "SELECT "
         + "\tZAT_SLUZBY2, ZAT_REGIONALE3, ZAT_PCPR4, ZAT_DYREKTORZ5, ZAT_KIEROWNIKZ6, ZAT_KIEROWNIKD7, ZAT_KIEROWNIKS8, ZAT_GLOWNYSPEC9, "
         + "\tZAT_STARSZYSPEC10, ZAT_KONS11, ZAT_STARSZYSPECRODZ12, ZAT_SPECSOC13, ZAT_SPECRODZ14, ZAT_STARPRACSOC15, ZAT_PRACSOC16, ZAT_ASPPRACSOC17, ZAT_KOORKOMP18, ZAT_RADCAP19, "
         + "\tZAT_POZOSTALI20, ZAT_OPS21, ZAT_OPSKIEROWNICY22, ZAT_OPSZASTEPCY23, ZAT_OPSSOCJALNI24, ZAT_OPSSTARSZYSPEC25, ZAT_OPSSPEC26, ZAT_OPSSTARSZYSOC27, ZAT_OPSSOC28, ZAT_OPSREJONY29, "
         + "\tZAT_OPSASP30, ZAT_OPSPRACOPIEK31, ZAT_OPSPRACSPECOPIEK32, ZAT_OPSKONS33, ZAT_OPSKOORDKOMP34, ZAT_OPSRADCAP35, ZAT_OPSPOZOSTALI36, ZAT_DPS37, ZAT_PLACKIPOR38, ZAT_PLACKIPORRODZ39, "
         + "\tZAT_PLACKIWYCH40, ZAT_PLACKIWYCHNAUCZ41, ZAT_OAO42, ZAT_OAONAUCZ43, ZAT_OIK44, ZAT_OW45, ZAT_OWS46, ZAT_OWD47, ZAT_OWN48, ZAT_OWO49, "
         + "\tZAT_PSO50, ZAT_BPS51, ZAT_GS52, ZAT_BPS53, ZAT54, ZAT55, ZAT56, ZAT57, ZAT58, "
         + "\tZAT63, ZAT64, ZAT65, ZAT66, ZAT67, ZAT68, ZAT69, "
         + "\tZAT70, ZAT71, ZAT72, ZAT73, ZAT74 "
         + "FROM DANE_UZYTKOWNIKA";
         /**
          * Employment template marked up with the same $zat markers that
          * uzupelnijDaneOZatrudnieniu fills. The root position _2_001 has a W-tym part, which
          * lists subsets of that row, and a Z-tego part. The direct children of Z-tego, _2_004,
          * _2_006, _2_011, _2_031, _2_054, _2_059, _2_065 and _2_070, are the eight units summed
          * into $zat01. Each Zatrudnienie holds an Ogółem element for the whole-number Osoba value
          * and a Pełne-etaty element for the decimal value, for example 7 and 7.50. Element names
          * contain non-ASCII letters, so the source must be compiled with an encoding that reads
          * them as written.
          */
         private static final String ZATRUDNIENIE_MRIPS_06 = ""
         + "<Zatrudnienie Pozycja=\"_2_001\" Opis=\"OGÓŁEM\">\n"
         + "			<Ogółem>$zat01Osoba</Ogółem>\n"
         + "			<Pełne-etaty>$zat01</Pełne-etaty>\n"
         + "			<W-tym Prefiks=\"w tym (z wiersza 1):\">\n"
         + "				<Zatrudnienie Pozycja=\"_2_002\" Opis=\"pracownicy socjalni ogółem\">\n"
         + "					<Ogółem>0</Ogółem>\n"
         + "					<Pełne-etaty>0</Pełne-etaty>\n"
         + "					<W-tym Prefiks=\"w tym (z wiersza 2):\">\n"
         + "						<Zatrudnienie Pozycja=\"_2_003\" Opis=\"świadczący pracę socjalną w środowisku\">\n"
         + "							<Ogółem>0</Ogółem>\n"
         + "							<Pełne-etaty>0</Pełne-etaty>\n"
         + "						</Zatrudnienie>\n"
         + "					</W-tym>\n"
         + "				</Zatrudnienie>\n"
         + "			</W-tym>\n"
         + "			<Z-tego>\n"
         + "				<Zatrudnienie Pozycja=\"_2_004\" Opis=\"SŁUŻBY WOJEWODY REALIZUJĄCE ZADANIA Z ZAKRESU POMOCY SPOŁECZNEJ\">\n"
         + "					<Ogółem>$zat02Osoba</Ogółem>\n"
         + "					<Pełne-etaty>$zat02</Pełne-etaty>\n"
         + "					<W-tym Prefiks=\"w tym (z wiersza 4):\">\n"
         + "						<Zatrudnienie Pozycja=\"_2_005\" Opis=\"inspektor do spraw nadzoru i kontroli w pomocy społecznej\">\n"
         + "							<Ogółem>0</Ogółem>\n"
         + "							<Pełne-etaty>0</Pełne-etaty>\n"
         + "						</Zatrudnienie>\n"
         + "					</W-tym>\n"
         + "				</Zatrudnienie>\n"
         + "				<Zatrudnienie Pozycja=\"_2_006\" Opis=\"REGIONALNE OŚRODKI POLITYKI SPOŁECZNEJ OGÓŁEM\">\n"
         + "					<Ogółem>$zat03Osoba</Ogółem>\n"
         + "					<Pełne-etaty>$zat03</Pełne-etaty>\n"
         + "					<W-tym Prefiks=\"w tym (z wiersza 6):\">\n"
         + "						<Zatrudnienie Pozycja=\"_2_007\" Opis=\"dyrektor/kierownik\">\n"
         + "							<Ogółem>0</Ogółem>\n"
         + "							<Pełne-etaty>0</Pełne-etaty>\n"
         + "						</Zatrudnienie>\n"
         + "						<Zatrudnienie Pozycja=\"_2_008\" Opis=\"zastępca dyrektora/zastępca kierownika\">\n"
         + "							<Ogółem>0</Ogółem>\n"
         + "							<Pełne-etaty>0</Pełne-etaty>\n"
         + "						</Zatrudnienie>\n"
         + "						<Zatrudnienie Pozycja=\"_2_009\" Opis=\"pracownicy socjalni ogółem\">\n"
         + "							<Ogółem>0</Ogółem>\n"
         + "							<Pełne-etaty>0</Pełne-etaty>\n"
         + "							<W-tym Prefiks=\"w tym (z wiersza 9):\">\n"
         + "								<Zatrudnienie Pozycja=\"_2_010\" Opis=\"świadczący pracę socjalną w środowisku\">\n"
         + "									<Ogółem>0</Ogółem>\n"
         + "									<Pełne-etaty>0</Pełne-etaty>\n"
         + "								</Zatrudnienie>\n"
         + "							</W-tym>\n"
         + "						</Zatrudnienie>\n"
         + "					</W-tym>\n"
         + "				</Zatrudnienie>\n"
         + "				<Zatrudnienie Pozycja=\"_2_011\" Opis=\"POWIATOWE CENTRA POMOCY RODZINIE OGÓŁEM\">\n"
         + "					<Ogółem xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xsi:nil=\"false\">$zat04Osoba</Ogółem>\n"
         + "					<Pełne-etaty xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xsi:nil=\"false\">$zat04</Pełne-etaty>\n"
         + "					<W-tym Prefiks=\"w tym (z wiersza 11):\">\n"
         + "						<Zatrudnienie Pozycja=\"_2_012\" Opis=\"dyrektor/kierownik\">\n"
         + "							<Ogółem>$zat05Osoba</Ogółem>\n"
         + "							<Pełne-etaty>$zat05</Pełne-etaty>\n"
         + "						</Zatrudnienie>\n"
         + "						<Zatrudnienie Pozycja=\"_2_013\" Opis=\"zastępca dyrektora/zastępca kierownika\">\n"
         + "							<Ogółem>$zat06Osoba</Ogółem>\n"
         + "							<Pełne-etaty>$zat06</Pełne-etaty>\n"
         + "						</Zatrudnienie>\n"
         + "						<Zatrudnienie Pozycja=\"_2_014\" Opis=\"kierownik działu, kierownik sekcji\">\n"
         + "							<Ogółem>$zat07Osoba</Ogółem>\n"
         + "							<Pełne-etaty>$zat07</Pełne-etaty>\n"
         + "						</Zatrudnienie>\n"
         + "						<Zatrudnienie Pozycja=\"_2_015\" Opis=\"pracownicy socjalni ogółem\">\n"
         + "							<Ogółem xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xsi:nil=\"false\">$zat50Osoba</Ogółem>\n"
         + "							<Pełne-etaty xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xsi:nil=\"false\">$zat50</Pełne-etaty>\n"
         + "							<W-tym Prefiks=\"w tym (z wiersza 15):\">\n"
         + "								<Zatrudnienie Pozycja=\"_2_016\" Opis=\"świadczący pracę socjalną w środowisku\">\n"
         + "									<Ogółem>$zat64Osoba</Ogółem>\n"
         + "									<Pełne-etaty>$zat64</Pełne-etaty>\n"
         + "								</Zatrudnienie>\n"
         + "							</W-tym>\n"
         + "							<W-tym Prefiks=\"w tym (z wiersza 15) według stanowisk:\">\n"
         + "								<Zatrudnienie Pozycja=\"_2_017\" Opis=\"starszy specjalista pracy socjalnej - koordynator\">\n"
         + "									<Ogółem>$zat63Osoba</Ogółem>\n"
         + "									<Pełne-etaty>$zat63</Pełne-etaty>\n"
         + "								</Zatrudnienie>\n"
         + "								<Zatrudnienie Pozycja=\"_2_018\" Opis=\"starszy specjalista pracy socjalnej\">\n"
         + "									<Ogółem>$zat10Osoba</Ogółem>\n"
         + "									<Pełne-etaty>$zat10</Pełne-etaty>\n"
         + "								</Zatrudnienie>\n"
         + "								<Zatrudnienie Pozycja=\"_2_019\" Opis=\"specjalista pracy socjalnej\">\n"
         + "									<Ogółem>$zat13Osoba</Ogółem>\n"
         + "									<Pełne-etaty>$zat13</Pełne-etaty>\n"
         + "								</Zatrudnienie>\n"
         + "								<Zatrudnienie Pozycja=\"_2_020\" Opis=\"starszy pracownik socjalny\">\n"
         + "									<Ogółem>$zat15Osoba</Ogółem>\n"
         + "									<Pełne-etaty>$zat15</Pełne-etaty>\n"
         + "								</Zatrudnienie>\n"
         + "								<Zatrudnienie Pozycja=\"_2_021\" Opis=\"pracownik socjalny\">\n"
         + "									<Ogółem>$zat16Osoba</Ogółem>\n"
         + "									<Pełne-etaty>$zat16</Pełne-etaty>\n"
         + "								</Zatrudnienie>\n"
         + "							</W-tym>\n"
         + "						</Zatrudnienie>\n"
         + "						<Zatrudnienie Pozycja=\"_2_022\" Opis=\"główny specjalista\">\n"
         + "							<Ogółem>$zat09Osoba</Ogółem>\n"
         + "							<Pełne-etaty>$zat09</Pełne-etaty>\n"
         + "							<W-tym Prefiks=\"w tym (z wiersza 22):\">\n"
         + "								<Zatrudnienie Opis=\"będący pracownikiem socjalnym\" Pozycja=\"_2_023\">\n"
         + "									<Ogółem>$zat51Osoba</Ogółem>\n"
         + "									<Pełne-etaty>$zat51</Pełne-etaty>\n"
         + "								</Zatrudnienie>\n"
         + "							</W-tym>\n"
         + "						</Zatrudnienie>\n"
         + "						<Zatrudnienie Pozycja=\"_2_024\" Opis=\"starszy specjalista pracy z rodziną\">\n"
         + "							<Ogółem>$zat12Osoba</Ogółem>\n"
         + "							<Pełne-etaty>$zat12</Pełne-etaty>\n"
         + "						</Zatrudnienie>\n"
         + "						<Zatrudnienie Pozycja=\"_2_025\" Opis=\"specjalista pracy z rodziną\">\n"
         + "							<Ogółem>$zat14Osoba</Ogółem>\n"
         + "							<Pełne-etaty>$zat14</Pełne-etaty>\n"
         + "						</Zatrudnienie>\n"
         + "						<Zatrudnienie Pozycja=\"_2_026\" Opis=\"aspirant pracy socjalnej\">\n"
         + "							<Ogółem>$zat17Osoba</Ogółem>\n"
         + "							<Pełne-etaty>$zat17</Pełne-etaty>\n"
         + "						</Zatrudnienie>\n"
         + "						<Zatrudnienie Pozycja=\"_2_027\" Opis=\"konsultant\">\n"
         + "							<Ogółem>$zat11Osoba</Ogółem>\n"
         + "							<Pełne-etaty>$zat11</Pełne-etaty>\n"
         + "						</Zatrudnienie>\n"
         + "						<Zatrudnienie Pozycja=\"_2_028\" Opis=\"koordynator ds. komputeryzacji w pomocy społecznej\">\n"
         + "							<Ogółem>$zat18Osoba</Ogółem>\n"
         + "							<Pełne-etaty>$zat18</Pełne-etaty>\n"
         + "						</Zatrudnienie>\n"
         + "						<Zatrudnienie Pozycja=\"_2_029\" Opis=\"radca prawny\">\n"
         + "							<Ogółem>$zat19Osoba</Ogółem>\n"
         + "							<Pełne-etaty>$zat19</Pełne-etaty>\n"
         + "						</Zatrudnienie>\n"
         + "						<Zatrudnienie Pozycja=\"_2_030\" Opis=\"pozostali pracownicy\">\n"
         + "							<Ogółem>$zat20Osoba</Ogółem>\n"
         + "							<Pełne-etaty>$zat20</Pełne-etaty>\n"
         + "						</Zatrudnienie>\n"
         + "					</W-tym>\n"
         + "				</Zatrudnienie>\n"
         + "				<Zatrudnienie Pozycja=\"_2_031\" Opis=\"OŚRODKI POMOCY SPOŁECZNEJ OGÓŁEM\">\n"
         + "					<Ogółem xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xsi:nil=\"false\">$zat21Osoba</Ogółem>\n"
         + "					<Pełne-etaty xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xsi:nil=\"false\">$zat21</Pełne-etaty>\n"
         + "					<W-tym Prefiks=\"w tym (z wiersza 31):\">\n"
         + "						<Zatrudnienie Pozycja=\"_2_032\" Opis=\"dyrektor/kierownik\">\n"
         + "							<Ogółem>$zat22Osoba</Ogółem>\n"
         + "							<Pełne-etaty>$zat22</Pełne-etaty>\n"
         + "						</Zatrudnienie>\n"
         + "						<Zatrudnienie Pozycja=\"_2_033\" Opis=\"zastępca dyrektora/zastępca kierownika\">\n"
         + "							<Ogółem>$zat23Osoba</Ogółem>\n"
         + "							<Pełne-etaty>$zat23</Pełne-etaty>\n"
         + "						</Zatrudnienie>\n"
         + "						<Zatrudnienie Pozycja=\"_2_034\" Opis=\"kierownik działu, kierownik sekcji\">\n"
         + "							<Ogółem>$zat65Osoba</Ogółem>\n"
         + "							<Pełne-etaty>$zat65</Pełne-etaty>\n"
         + "						</Zatrudnienie>\n"
         + "						<Zatrudnienie Pozycja=\"_2_035\" Opis=\"pracownicy socjalni ogółem\">\n"
         + "							<Ogółem xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xsi:nil=\"false\">$zat24Osoba</Ogółem>\n"
         + "							<Pełne-etaty xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xsi:nil=\"false\">$zat24</Pełne-etaty>\n"
         + "							<W-tym Prefiks=\"w tym (z wiersza 35):\">\n"
         + "								<Zatrudnienie Pozycja=\"_2_036\" Opis=\"świadczący pracę socjalną w środowisku\">\n"
         + "									<Ogółem>$zat29Osoba</Ogółem>\n"
         + "									<Pełne-etaty>$zat29</Pełne-etaty>\n"
         + "								</Zatrudnienie>\n"
         + "							</W-tym>\n"
         + "							<W-tym Prefiks=\"w tym (z wiersza 35) według stanowisk:\">\n"
         + "								<Zatrudnienie Pozycja=\"_2_037\" Opis=\"starszy specjalista pracy socjalnej - koordynator\">\n"
         + "									<Ogółem>$zat66Osoba</Ogółem>\n"
         + "									<Pełne-etaty>$zat66</Pełne-etaty>\n"
         + "								</Zatrudnienie>\n"
         + "								<Zatrudnienie Pozycja=\"_2_038\" Opis=\"starszy specjalista pracy socjalnej\">\n"
         + "									<Ogółem>$zat25Osoba</Ogółem>\n"
         + "									<Pełne-etaty>$zat25</Pełne-etaty>\n"
         + "								</Zatrudnienie>\n"
         + "								<Zatrudnienie Pozycja=\"_2_039\" Opis=\"specjalista pracy socjalnej\">\n"
         + "									<Ogółem>$zat26Osoba</Ogółem>\n"
         + "									<Pełne-etaty>$zat26</Pełne-etaty>\n"
         + "								</Zatrudnienie>\n"
         + "								<Zatrudnienie Pozycja=\"_2_040\" Opis=\"starszy pracownik socjalny\">\n"
         + "									<Ogółem>$zat27Osoba</Ogółem>\n"
         + "									<Pełne-etaty>$zat27</Pełne-etaty>\n"
         + "								</Zatrudnienie>\n"
         + "								<Zatrudnienie Pozycja=\"_2_041\" Opis=\"pracownik socjalny\">\n"
         + "									<Ogółem>$zat28Osoba</Ogółem>\n"
         + "									<Pełne-etaty>$zat28</Pełne-etaty>\n"
         + "								</Zatrudnienie>\n"
         + "							</W-tym>\n"
         + "						</Zatrudnienie>\n"
         + "						<Zatrudnienie Pozycja=\"_2_042\" Opis=\"główny specjalista\">\n"
         + "							<Ogółem>$zat52Osoba</Ogółem>\n"
         + "							<Pełne-etaty>$zat52</Pełne-etaty>\n"
         + "							<W-tym Prefiks=\"w tym (z wiersza 42):\">\n"
         + "								<Zatrudnienie Opis=\"będący pracownikiem socjalnym\" Pozycja=\"_2_043\">\n"
         + "									<Ogółem>$zat53Osoba</Ogółem>\n"
         + "									<Pełne-etaty>$zat53</Pełne-etaty>\n"
         + "								</Zatrudnienie>\n"
         + "							</W-tym>\n"
         + "						</Zatrudnienie>\n"
         + "						<Zatrudnienie Pozycja=\"_2_044\" Opis=\"starszy specjalista pracy z rodziną\">\n"
         + "							<Ogółem>$zat67Osoba</Ogółem>\n"
         + "							<Pełne-etaty>$zat67</Pełne-etaty>\n"
         + "						</Zatrudnienie>\n"
         + "						<Zatrudnienie Pozycja=\"_2_045\" Opis=\"specjalista pracy z rodziną\">\n"
         + "							<Ogółem>$zat68Osoba</Ogółem>\n"
         + "							<Pełne-etaty>$zat68</Pełne-etaty>\n"
         + "						</Zatrudnienie>\n"
         + "						<Zatrudnienie Pozycja=\"_2_046\" Opis=\"aspirant pracy socjalnej\">\n"
         + "							<Ogółem>$zat30Osoba</Ogółem>\n"
         + "							<Pełne-etaty>$zat30</Pełne-etaty>\n"
         + "						</Zatrudnienie>\n"
         + "						<Zatrudnienie Pozycja=\"_2_047\" Opis=\"pracownicy wykonujący usługi opiekuńcze\">\n"
         + "							<Ogółem>$zat31Osoba</Ogółem>\n"
         + "							<Pełne-etaty>$zat31</Pełne-etaty>\n"
         + "							<W-tym Prefiks=\"w tym (z wiersza 47):\">\n"
         + "								<Zatrudnienie Opis=\"pracownicy wykonujący specjalistyczne usługi opiekuńcze\" Pozycja=\"_2_048\">\n"
         + "									<Ogółem>$zat32Osoba</Ogółem>\n"
         + "									<Pełne-etaty>$zat32</Pełne-etaty>\n"
         + "									<W-tym Prefiks=\"w tym (z wiersza 48):\">\n"
         + "										<Zatrudnienie Opis=\"pracownicy wykonujący specjalistyczne usługi opiekuńcze dla osób z zaburzeniami psychicznymi\" Pozycja=\"_2_049\">\n"
         + "											<Ogółem>0</Ogółem>\n"
         + "											<Pełne-etaty>0</Pełne-etaty>\n"
         + "										</Zatrudnienie>\n"
         + "									</W-tym>\n"
         + "								</Zatrudnienie>\n"
         + "							</W-tym>\n"
         + "						</Zatrudnienie>\n"
         + "						<Zatrudnienie Pozycja=\"_2_050\" Opis=\"konsultant\">\n"
         + "							<Ogółem>$zat33Osoba</Ogółem>\n"
         + "							<Pełne-etaty>$zat33</Pełne-etaty>\n"
         + "						</Zatrudnienie>\n"
         + "						<Zatrudnienie Pozycja=\"_2_051\" Opis=\"koordynator ds. komputeryzacji w pomocy społecznej\">\n"
         + "							<Ogółem>$zat34Osoba</Ogółem>\n"
         + "							<Pełne-etaty>$zat34</Pełne-etaty>\n"
         + "						</Zatrudnienie>\n"
         + "						<Zatrudnienie Pozycja=\"_2_052\" Opis=\"radca prawny\">\n"
         + "							<Ogółem>$zat35Osoba</Ogółem>\n"
         + "							<Pełne-etaty>$zat35</Pełne-etaty>\n"
         + "						</Zatrudnienie>\n"
         + "						<Zatrudnienie Pozycja=\"_2_053\" Opis=\"pozostali pracownicy\">\n"
         + "							<Ogółem>$zat36Osoba</Ogółem>\n"
         + "							<Pełne-etaty>$zat36</Pełne-etaty>\n"
         + "						</Zatrudnienie>\n"
         + "					</W-tym>\n"
         + "				</Zatrudnienie>\n"
         + "				<Zatrudnienie Pozycja=\"_2_054\" Opis=\"DOMY POMOCY SPOŁECZNEJ OGÓŁEM\">\n"
         + "					<Ogółem>$zat37Osoba</Ogółem>\n"
         + "					<Pełne-etaty>$zat37</Pełne-etaty>\n"
         + "					<W-tym Prefiks=\"w tym (z wiersza 54):\">\n"
         + "						<Zatrudnienie Pozycja=\"_2_055\" Opis=\"dyrektor/kierownik\">\n"
         + "							<Ogółem>$zat69Osoba</Ogółem>\n"
         + "							<Pełne-etaty>$zat69</Pełne-etaty>\n"
         + "						</Zatrudnienie>\n"
         + "						<Zatrudnienie Pozycja=\"_2_056\" Opis=\"zastępca dyrektora/zastępca kierownika\">\n"
         + "							<Ogółem>$zat70Osoba</Ogółem>\n"
         + "							<Pełne-etaty>$zat70</Pełne-etaty>\n"
         + "						</Zatrudnienie>\n"
         + "						<Zatrudnienie Pozycja=\"_2_057\" Opis=\"pracownicy socjalni ogółem\">\n"
         + "							<Ogółem>$zat71Osoba</Ogółem>\n"
         + "							<Pełne-etaty>$zat71</Pełne-etaty>\n"
         + "							<W-tym Prefiks=\"w tym (z wiersza 57):\">\n"
         + "								<Zatrudnienie Pozycja=\"_2_058\" Opis=\"świadczący pracę socjalną w środowisku\">\n"
         + "									<Ogółem>0</Ogółem>\n"
         + "									<Pełne-etaty>0</Pełne-etaty>\n"
         + "								</Zatrudnienie>\n"
         + "							</W-tym>\n"
         + "						</Zatrudnienie>\n"
         + "					</W-tym>\n"
         + "				</Zatrudnienie>\n"
         + "				<Zatrudnienie Pozycja=\"_2_059\" Opis=\"PLACÓWKI SPECJALISTYCZNEGO PORADNICTWA OGÓŁEM\">\n"
         + "					<Ogółem>$zat38Osoba</Ogółem>\n"
         + "					<Pełne-etaty>$zat38</Pełne-etaty>\n"
         + "					<W-tym Prefiks=\"w tym (z wiersza 59):\">\n"
         + "						<Zatrudnienie Pozycja=\"_2_060\" Opis=\"dyrektor/kierownik\">\n"
         + "							<Ogółem>0</Ogółem>\n"
         + "							<Pełne-etaty>0</Pełne-etaty>\n"
         + "						</Zatrudnienie>\n"
         + "						<Zatrudnienie Pozycja=\"_2_061\" Opis=\"zastępca dyrektora/zastępca kierownika\">\n"
         + "							<Ogółem>0</Ogółem>\n"
         + "							<Pełne-etaty>0</Pełne-etaty>\n"
         + "						</Zatrudnienie>\n"
         + "						<Zatrudnienie Pozycja=\"_2_062\" Opis=\"pracownicy socjalni ogółem\">\n"
         + "							<Ogółem>0</Ogółem>\n"
         + "							<Pełne-etaty>0</Pełne-etaty>\n"
         + "							<W-tym Prefiks=\"w tym (z wiersza 62):\">\n"
         + "								<Zatrudnienie Pozycja=\"_2_063\" Opis=\"świadczący pracę socjalną w środowisku\">\n"
         + "									<Ogółem>0</Ogółem>\n"
         + "									<Pełne-etaty>0</Pełne-etaty>\n"
         + "								</Zatrudnienie>\n"
         + "							</W-tym>\n"
         + "						</Zatrudnienie>\n"
         + "					</W-tym>\n"
         + "					<W-tym Prefiks=\"\">\n"
         + "						<Zatrudnienie Pozycja=\"_2_064\" Opis=\"PLACÓWKI SPECJALISTYCZNEGO PORADNICTWA RODZINNEGO\">\n"
         + "							<Ogółem>$zat39Osoba</Ogółem>\n"
         + "							<Pełne-etaty>$zat39</Pełne-etaty>\n"
         + "						</Zatrudnienie>\n"
         + "					</W-tym>\n"
         + "				</Zatrudnienie>\n"
         + "				<Zatrudnienie Pozycja=\"_2_065\" Opis=\"OŚRODKI INTERWENCJI KRYZYSOWEJ OGÓŁEM\">\n"
         + "					<Ogółem>$zat44Osoba</Ogółem>\n"
         + "					<Pełne-etaty>$zat44</Pełne-etaty>\n"
         + "					<W-tym Prefiks=\"w tym (z wiersza 65):\">\n"
         + "						<Zatrudnienie Pozycja=\"_2_066\" Opis=\"dyrektor/kierownik\">\n"
         + "							<Ogółem>0</Ogółem>\n"
         + "							<Pełne-etaty>0</Pełne-etaty>\n"
         + "						</Zatrudnienie>\n"
         + "						<Zatrudnienie Pozycja=\"_2_067\" Opis=\"zastępca dyrektora/zastępca kierownika\">\n"
         + "							<Ogółem>0</Ogółem>\n"
         + "							<Pełne-etaty>0</Pełne-etaty>\n"
         + "						</Zatrudnienie>\n"
         + "						<Zatrudnienie Pozycja=\"_2_068\" Opis=\"pracownicy socjalni ogółem\">\n"
         + "							<Ogółem>0</Ogółem>\n"
         + "							<Pełne-etaty>0</Pełne-etaty>\n"
         + "							<W-tym Prefiks=\"w tym (z wiersza 68):\">\n"
         + "								<Zatrudnienie Pozycja=\"_2_069\" Opis=\"świadczący pracę socjalną w środowisku\">\n"
         + "									<Ogółem>0</Ogółem>\n"
         + "									<Pełne-etaty>0</Pełne-etaty>\n"
         + "								</Zatrudnienie>\n"
         + "							</W-tym>\n"
         + "						</Zatrudnienie>\n"
         + "					</W-tym>\n"
         + "				</Zatrudnienie>\n"
         + "				<Zatrudnienie Pozycja=\"_2_070\" Opis=\"OŚRODKI WSPARCIA OGÓŁEM\">\n"
         + "					<Ogółem>$zat45Osoba</Ogółem>\n"
         + "					<Pełne-etaty>$zat45</Pełne-etaty>\n"
         + "					<W-tym Prefiks=\"w tym (z wiersza 70):\">\n"
         + "						<Zatrudnienie Pozycja=\"_2_071\" Opis=\"dyrektor/kierownik\">\n"
         + "							<Ogółem>0</Ogółem>\n"
         + "							<Pełne-etaty>0</Pełne-etaty>\n"
         + "						</Zatrudnienie>\n"
         + "						<Zatrudnienie Pozycja=\"_2_072\" Opis=\"zastępca dyrektora/zastępca kierownika\">\n"
         + "							<Ogółem>0</Ogółem>\n"
         + "							<Pełne-etaty>0</Pełne-etaty>\n"
         + "						</Zatrudnienie>\n"
         + "						<Zatrudnienie Pozycja=\"_2_073\" Opis=\"pracownicy socjalni ogółem\">\n"
         + "							<Ogółem>0</Ogółem>\n"
         + "							<Pełne-etaty>0</Pełne-etaty>\n"
         + "							<W-tym Prefiks=\"w tym (z wiersza 73):\">\n"
         + "								<Zatrudnienie Pozycja=\"_2_074\" Opis=\"świadczący pracę socjalną w środowisku\">\n"
         + "									<Ogółem>0</Ogółem>\n"
         + "									<Pełne-etaty>0</Pełne-etaty>\n"
         + "								</Zatrudnienie>\n"
         + "							</W-tym>\n"
         + "						</Zatrudnienie>\n"
         + "					</W-tym>\n"
         + "					<W-tym Prefiks=\"\">\n"
         + "						<Zatrudnienie Pozycja=\"_2_075\" Opis=\"OŚRODKI WSPARCIA DLA OSÓB Z ZABURZENIAMI PSYCHICZNYMI\">\n"
         + "							<Ogółem>$zat56Osoba</Ogółem>\n"
         + "							<Pełne-etaty>$zat56</Pełne-etaty>\n"
         + "							<W-tym Prefiks=\"w tym (z wiersza 75):\">\n"
         + "								<Zatrudnienie Pozycja=\"_2_076\" Opis=\"dyrektor/kierownik\">\n"
         + "									<Ogółem>0</Ogółem>\n"
         + "									<Pełne-etaty>0</Pełne-etaty>\n"
         + "								</Zatrudnienie>\n"
         + "								<Zatrudnienie Pozycja=\"_2_077\" Opis=\"zastępca dyrektora/zastępca kierownika\">\n"
         + "									<Ogółem>0</Ogółem>\n"
         + "									<Pełne-etaty>0</Pełne-etaty>\n"
         + "								</Zatrudnienie>\n"
         + "								<Zatrudnienie Pozycja=\"_2_078\" Opis=\"pracownicy socjalni ogółem\">\n"
         + "									<Ogółem>0</Ogółem>\n"
         + "									<Pełne-etaty>0</Pełne-etaty>\n"
         + "									<W-tym Prefiks=\"w tym (z wiersza 78):\">\n"
         + "										<Zatrudnienie Pozycja=\"_2_079\" Opis=\"świadczący pracę socjalną w środowisku\">\n"
         + "											<Ogółem>0</Ogółem>\n"
         + "											<Pełne-etaty>0</Pełne-etaty>\n"
         + "										</Zatrudnienie>\n"
         + "									</W-tym>\n"
         + "								</Zatrudnienie>\n"
         + "							</W-tym>\n"
         + "							<W-tym Prefiks=\"\">\n"
         + "								<Zatrudnienie Pozycja=\"_2_080\" Opis=\"ŚRODOWISKOWE DOMY SAMOPOMOCY\">\n"
         + "									<Ogółem>$zat57Osoba</Ogółem>\n"
         + "									<Pełne-etaty>$zat57</Pełne-etaty>\n"
         + "									<W-tym Prefiks=\"w tym (z wiersza 80):\">\n"
         + "										<Zatrudnienie Pozycja=\"_2_081\" Opis=\"dyrektor/kierownik\">\n"
         + "											<Ogółem>0</Ogółem>\n"
         + "											<Pełne-etaty>0</Pełne-etaty>\n"
         + "										</Zatrudnienie>\n"
         + "										<Zatrudnienie Pozycja=\"_2_082\" Opis=\"zastępca dyrektora/zastępca kierownika\">\n"
         + "											<Ogółem>0</Ogółem>\n"
         + "											<Pełne-etaty>0</Pełne-etaty>\n"
         + "										</Zatrudnienie>\n"
         + "										<Zatrudnienie Pozycja=\"_2_083\" Opis=\"pracownicy socjalni ogółem\">\n"
         + "											<Ogółem>0</Ogółem>\n"
         + "											<Pełne-etaty>0</Pełne-etaty>\n"
         + "											<W-tym Prefiks=\"w tym (z wiersza 83):\">\n"
         + "												<Zatrudnienie Pozycja=\"_2_084\" Opis=\"świadczący pracę socjalną w środowisku\">\n"
         + "													<Ogółem>0</Ogółem>\n"
         + "													<Pełne-etaty>0</Pełne-etaty>\n"
         + "												</Zatrudnienie>\n"
         + "											</W-tym>\n"
         + "										</Zatrudnienie>\n"
         + "										<Zatrudnienie Pozycja=\"_2_085\" Opis=\"psycholodzy\">\n"
         + "											<Ogółem>0</Ogółem>\n"
         + "											<Pełne-etaty>0</Pełne-etaty>\n"
         + "										</Zatrudnienie>\n"
         + "										<Zatrudnienie Pozycja=\"_2_086\" Opis=\"pedagodzy\">\n"
         + "											<Ogółem>0</Ogółem>\n"
         + "											<Pełne-etaty>0</Pełne-etaty>\n"
         + "										</Zatrudnienie>\n"
         + "										<Zatrudnienie Pozycja=\"_2_087\" Opis=\"instruktorzy terapii zajęciowej\">\n"
         + "											<Ogółem>0</Ogółem>\n"
         + "											<Pełne-etaty>0</Pełne-etaty>\n"
         + "										</Zatrudnienie>\n"
         + "										<Zatrudnienie Pozycja=\"_2_088\" Opis=\"asystenci osoby niepełnosprawnej\">\n"
         + "											<Ogółem>0</Ogółem>\n"
         + "											<Pełne-etaty>0</Pełne-etaty>\n"
         + "										</Zatrudnienie>\n"
         + "										<Zatrudnienie Pozycja=\"_2_089\" Opis=\"inne specjalistyczne, które odpowiadają rodzajowi i zakresowi usług świadczonych w domu\">\n"
         + "											<Ogółem>0</Ogółem>\n"
         + "											<Pełne-etaty>0</Pełne-etaty>\n"
         + "										</Zatrudnienie>\n"
         + "										<Zatrudnienie Pozycja=\"_2_090\" Opis=\"pracownicy realizujący świadczenia zdrowotne\">\n"
         + "											<Ogółem>0</Ogółem>\n"
         + "											<Pełne-etaty>0</Pełne-etaty>\n"
         + "											<W-tym Prefiks=\"w tym (z wiersza 90):\">\n"
         + "												<Zatrudnienie Pozycja=\"_2_091\" Opis=\"lekarze\">\n"
         + "													<Ogółem>0</Ogółem>\n"
         + "													<Pełne-etaty>0</Pełne-etaty>\n"
         + "												</Zatrudnienie>\n"
         + "												<Zatrudnienie Pozycja=\"_2_092\" Opis=\"pielęgniarki\">\n"
         + "													<Ogółem>0</Ogółem>\n"
         + "													<Pełne-etaty>0</Pełne-etaty>\n"
         + "												</Zatrudnienie>\n"
         + "												<Zatrudnienie Pozycja=\"_2_093\" Opis=\"inni\">\n"
         + "													<Ogółem>0</Ogółem>\n"
         + "													<Pełne-etaty>0</Pełne-etaty>\n"
         + "												</Zatrudnienie>\n"
         + "											</W-tym>\n"
         + "										</Zatrudnienie>\n"
         + "										<Zatrudnienie Pozycja=\"_2_094\" Opis=\"pozostali pracownicy\">\n"
         + "											<Ogółem>0</Ogółem>\n"
         + "											<Pełne-etaty>0</Pełne-etaty>\n"
         + "										</Zatrudnienie>\n"
         + "									</W-tym>\n"
         + "								</Zatrudnienie>\n"
         + "								<Zatrudnienie Pozycja=\"_2_095\" Opis=\"KLUBY SAMOPOMOCY DLA OSÓB Z ZABURZENIAMI PSYCHICZNYMI\">\n"
         + "									<Ogółem>$zat72Osoba</Ogółem>\n"
         + "									<Pełne-etaty>$zat72</Pełne-etaty>\n"
         + "								</Zatrudnienie>\n"
         + "							</W-tym>\n"
         + "						</Zatrudnienie>\n"
         + "						<Zatrudnienie Pozycja=\"_2_096\" Opis=\"DZIENNE DOMY POMOCY\">\n"
         + "							<Ogółem>$zat47Osoba</Ogółem>\n"
         + "							<Pełne-etaty>$zat47</Pełne-etaty>\n"
         + "							<W-tym Prefiks=\"w tym (z wiersza 96):\">\n"
         + "								<Zatrudnienie Pozycja=\"_2_097\" Opis=\"dyrektor/kierownik\">\n"
         + "									<Ogółem>0</Ogółem>\n"
         + "									<Pełne-etaty>0</Pełne-etaty>\n"
         + "								</Zatrudnienie>\n"
         + "								<Zatrudnienie Pozycja=\"_2_098\" Opis=\"zastępca dyrektora/zastępca kierownika\">\n"
         + "									<Ogółem>0</Ogółem>\n"
         + "									<Pełne-etaty>0</Pełne-etaty>\n"
         + "								</Zatrudnienie>\n"
         + "								<Zatrudnienie Pozycja=\"_2_099\" Opis=\"pracownicy socjalni ogółem\">\n"
         + "									<Ogółem>0</Ogółem>\n"
         + "									<Pełne-etaty>0</Pełne-etaty>\n"
         + "									<W-tym Prefiks=\"w tym (z wiersza 99):\">\n"
         + "										<Zatrudnienie Pozycja=\"_2_100\" Opis=\"świadczący pracę socjalną w środowisku\">\n"
         + "											<Ogółem>0</Ogółem>\n"
         + "											<Pełne-etaty>0</Pełne-etaty>\n"
         + "										</Zatrudnienie>\n"
         + "									</W-tym>\n"
         + "								</Zatrudnienie>\n"
         + "							</W-tym>\n"
         + "						</Zatrudnienie>\n"
         + "						<Zatrudnienie Pozycja=\"_2_101\" Opis=\"DOMY DLA MATEK Z MAŁOLETNIMI DZIEĆMI I KOBIET W CIĄŻY\">\n"
         + "							<Ogółem>$zat58Osoba</Ogółem>\n"
         + "							<Pełne-etaty>$zat58</Pełne-etaty>\n"
         + "							<W-tym Prefiks=\"w tym (z wiersza 101):\">\n"
         + "								<Zatrudnienie Pozycja=\"_2_102\" Opis=\"dyrektor/kierownik\">\n"
         + "									<Ogółem>0</Ogółem>\n"
         + "									<Pełne-etaty>0</Pełne-etaty>\n"
         + "								</Zatrudnienie>\n"
         + "								<Zatrudnienie Pozycja=\"_2_103\" Opis=\"zastępca dyrektora/zastępca kierownika\">\n"
         + "									<Ogółem>0</Ogółem>\n"
         + "									<Pełne-etaty>0</Pełne-etaty>\n"
         + "								</Zatrudnienie>\n"
         + "								<Zatrudnienie Pozycja=\"_2_104\" Opis=\"pracownicy socjalni ogółem\">\n"
         + "									<Ogółem>0</Ogółem>\n"
         + "									<Pełne-etaty>0</Pełne-etaty>\n"
         + "									<W-tym Prefiks=\"w tym (z wiersza 104):\">\n"
         + "										<Zatrudnienie Pozycja=\"_2_105\" Opis=\"świadczący pracę socjalną w środowisku\">\n"
         + "											<Ogółem>0</Ogółem>\n"
         + "											<Pełne-etaty>0</Pełne-etaty>\n"
         + "										</Zatrudnienie>\n"
         + "									</W-tym>\n"
         + "								</Zatrudnienie>\n"
         + "							</W-tym>\n"
         + "						</Zatrudnienie>\n"
         + "						<Zatrudnienie Pozycja=\"_2_106\" Opis=\"SCHRONISKA DLA OSÓB BEZDOMNYCH\">\n"
         + "							<Ogółem>$zat74Osoba</Ogółem>\n"
         + "							<Pełne-etaty>$zat74</Pełne-etaty>\n"
         + "							<W-tym Prefiks=\"w tym (z wiersza 106):\">\n"
         + "								<Zatrudnienie Pozycja=\"_2_107\" Opis=\"dyrektor/kierownik\">\n"
         + "									<Ogółem>0</Ogółem>\n"
         + "									<Pełne-etaty>0</Pełne-etaty>\n"
         + "								</Zatrudnienie>\n"
         + "								<Zatrudnienie Pozycja=\"_2_108\" Opis=\"zastępca dyrektora/zastępca kierownika\">\n"
         + "									<Ogółem>0</Ogółem>\n"
         + "									<Pełne-etaty>0</Pełne-etaty>\n"
         + "								</Zatrudnienie>\n"
         + "								<Zatrudnienie Pozycja=\"_2_109\" Opis=\"pracownicy socjalni ogółem\">\n"
         + "									<Ogółem>0</Ogółem>\n"
         + "									<Pełne-etaty>0</Pełne-etaty>\n"
         + "									<W-tym Prefiks=\"w tym (z wiersza 109):\">\n"
         + "										<Zatrudnienie Pozycja=\"_2_110\" Opis=\"świadczący pracę socjalną w środowisku\">\n"
         + "											<Ogółem>0</Ogółem>\n"
         + "											<Pełne-etaty>0</Pełne-etaty>\n"
         + "										</Zatrudnienie>\n"
         + "									</W-tym>\n"
         + "								</Zatrudnienie>\n"
         + "							</W-tym>\n"
         + "						</Zatrudnienie>\n"
         + "						<Zatrudnienie Pozycja=\"_2_111\" Opis=\"SCHRONISKA DLA OSÓB BEZDOMNYCH Z USŁUGAMI OPIEKUŃCZYMI\">\n"
         + "							<Ogółem>$zat48Osoba</Ogółem>\n"
         + "							<Pełne-etaty>$zat48</Pełne-etaty>\n"
         + "							<W-tym Prefiks=\"w tym (z wiersza 111):\">\n"
         + "								<Zatrudnienie Pozycja=\"_2_112\" Opis=\"dyrektor/kierownik\">\n"
         + "									<Ogółem>0</Ogółem>\n"
         + "									<Pełne-etaty>0</Pełne-etaty>\n"
         + "								</Zatrudnienie>\n"
         + "								<Zatrudnienie Pozycja=\"_2_113\" Opis=\"zastępca dyrektora/zastępca kierownika\">\n"
         + "									<Ogółem>0</Ogółem>\n"
         + "									<Pełne-etaty>0</Pełne-etaty>\n"
         + "								</Zatrudnienie>\n"
         + "								<Zatrudnienie Pozycja=\"_2_114\" Opis=\"pracownicy socjalni ogółem\">\n"
         + "									<Ogółem>0</Ogółem>\n"
         + "									<Pełne-etaty>0</Pełne-etaty>\n"
         + "									<W-tym Prefiks=\"w tym (z wiersza 114):\">\n"
         + "										<Zatrudnienie Pozycja=\"_2_115\" Opis=\"świadczący pracę socjalną w środowisku\">\n"
         + "											<Ogółem>0</Ogółem>\n"
         + "											<Pełne-etaty>0</Pełne-etaty>\n"
         + "										</Zatrudnienie>\n"
         + "									</W-tym>\n"
         + "								</Zatrudnienie>\n"
         + "							</W-tym>\n"
         + "						</Zatrudnienie>\n"
         + "						<Zatrudnienie Pozycja=\"_2_116\" Opis=\"KLUBY SAMOPOMOCY (inne niż wymienione w wierszu 95)\">\n"
         + "							<Ogółem>$zat73Osoba</Ogółem>\n"
         + "							<Pełne-etaty>$zat73</Pełne-etaty>\n"
         + "							<W-tym Prefiks=\"w tym (z wiersza 116):\">\n"
         + "								<Zatrudnienie Pozycja=\"_2_117\" Opis=\"dyrektor/kierownik\">\n"
         + "									<Ogółem>0</Ogółem>\n"
         + "									<Pełne-etaty>0</Pełne-etaty>\n"
         + "								</Zatrudnienie>\n"
         + "								<Zatrudnienie Pozycja=\"_2_118\" Opis=\"zastępca dyrektora/zastępca kierownika\">\n"
         + "									<Ogółem>0</Ogółem>\n"
         + "									<Pełne-etaty>0</Pełne-etaty>\n"
         + "								</Zatrudnienie>\n"
         + "								<Zatrudnienie Pozycja=\"_2_119\" Opis=\"pracownicy socjalni ogółem\">\n"
         + "									<Ogółem>0</Ogółem>\n"
         + "									<Pełne-etaty>0</Pełne-etaty>\n"
         + "									<W-tym Prefiks=\"w tym (z wiersza 119):\">\n"
         + "										<Zatrudnienie Pozycja=\"_2_120\" Opis=\"świadczący pracę socjalną w środowisku\">\n"
         + "											<Ogółem>0</Ogółem>\n"
         + "											<Pełne-etaty>0</Pełne-etaty>\n"
         + "										</Zatrudnienie>\n"
         + "									</W-tym>\n"
         + "								</Zatrudnienie>\n"
         + "							</W-tym>\n"
         + "						</Zatrudnienie>\n"
         + "						<Zatrudnienie Pozycja=\"_2_121\" Opis=\"INNE OŚRODKI WSPARCIA\">\n"
         + "							<Ogółem>$zat49Osoba</Ogółem>\n"
         + "							<Pełne-etaty>$zat49</Pełne-etaty>\n"
         + "							<W-tym Prefiks=\"w tym (z wiersza 121):\">\n"
         + "								<Zatrudnienie Pozycja=\"_2_122\" Opis=\"dyrektor/kierownik\">\n"
         + "									<Ogółem>0</Ogółem>\n"
         + "									<Pełne-etaty>0</Pełne-etaty>\n"
         + "								</Zatrudnienie>\n"
         + "								<Zatrudnienie Pozycja=\"_2_123\" Opis=\"zastępca dyrektora/zastępca kierownika\">\n"
         + "									<Ogółem>0</Ogółem>\n"
         + "									<Pełne-etaty>0</Pełne-etaty>\n"
         + "								</Zatrudnienie>\n"
         + "								<Zatrudnienie Pozycja=\"_2_124\" Opis=\"pracownicy socjalni ogółem\">\n"
         + "									<Ogółem>0</Ogółem>\n"
         + "									<Pełne-etaty>0</Pełne-etaty>\n"
         + "									<W-tym Prefiks=\"w tym (z wiersza 124):\">\n"
         + "										<Zatrudnienie Pozycja=\"_2_125\" Opis=\"świadczący pracę socjalną w środowisku\">\n"
         + "											<Ogółem>0</Ogółem>\n"
         + "											<Pełne-etaty>0</Pełne-etaty>\n"
         + "										</Zatrudnienie>\n"
         + "									</W-tym>\n"
         + "								</Zatrudnienie>\n"
         + "							</W-tym>\n"
         + "						</Zatrudnienie>\n"
         + "					</W-tym>\n"
         + "				</Zatrudnienie>\n"
         + "			</Z-tego>\n"
         + "		</Zatrudnienie>";

    /**
     * Runs in two phases. First it reads and fills the template, then it inserts the result. Each
     * phase has its own try block, so the query's statement and result set are closed before the
     * insert is prepared. Any failure in either phase becomes a CustomChangeException, which makes
     * Liquibase treat the change as failed.
     */
    @Override
    public void execute(Database database) throws CustomChangeException {
        // Assumes the Liquibase connection is a JdbcConnection. The cast happens outside both try
        // blocks, so a ClassCastException here is not wrapped in CustomChangeException.
        JdbcConnection conn = (JdbcConnection) database.getConnection();
        // Starts as null and changes only when the query returns a row. If DANE_UZYTKOWNIKA is
        // empty, the insert below still runs and passes this null as ZATRUDNIENIE.
        String zatrudnienie = null;
        // The column list names the fields read from the row. The template below refers to values
        // through $zat.. markers, so adding, removing or renaming a column here must be matched by
        // how those markers get filled. The result set is scroll-insensitive and read-only.
        // Nothing in this method writes through it or scrolls back.
        try (Statement st = conn.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
             ResultSet rs = st.executeQuery("SELECT " +
                     "\tZAT_SLUZBY2, ZAT_REGIONALE3, ZAT_PCPR4, " +
                     "ZAT_DYREKTORZ5, ZAT_KIEROWNIKZ6, ZAT_KIEROWNIKD7, ZAT_KIEROWNIKS8, " +
                     "ZAT_GLOWNYSPEC9, \tZAT_STARSZYSPEC10, ZAT_KONS11, ZAT_STARSZYSPECRODZ12, " +
                     "ZAT_SPECSOC13, ZAT_SPECRODZ14, ZAT_STARPRACSOC15, " +
                     "ZAT_PRACSOC16, ZAT_ASPPRACSOC17, ZAT_KOORKOMP18, ZAT_RADCAP19, " +
                     "\tZAT_POZOSTALI20, ZAT_OPS21, ZAT_OPSKIEROWNICY22, ZAT_OPSZASTEPCY23, " +
                     "ZAT_OPSSOCJALNI24, ZAT_OPSSTARSZYSPEC25, ZAT_OPSSPEC26, " +
                     "ZAT_OPSSTARSZYSOC27, ZAT_OPSSOC28, ZAT_OPSREJONY29, " +
                     "\tZAT_OPSASP30, ZAT_OPSPRACOPIEK31, ZAT_OPSPRACSPECOPIEK32, " +
                     "ZAT_OPSKONS33, ZAT_OPSKOORDKOMP34, ZAT_OPSRADCAP35, ZAT_OPSPOZOSTALI36, " +
                     "ZAT_DPS37, ZAT_PLACKIPOR38, ZAT_PLACKIPORRODZ39, " +
                     "\tZAT_PLACKIWYCH40, ZAT_PLACKIWYCHNAUCZ41, ZAT_OAO42, ZAT_OAONAUCZ43, " +
                     "ZAT_OIK44, ZAT_OW45, ZAT_OWS46, ZAT_OWD47, ZAT_OWN48, ZAT_OWO49, " +
                     "\tZAT_PSO50, " +
                     "ZAT_BPS51, " +
                     "ZAT_GS52, ZAT_BPS53, " +
                     "ZAT54, ZAT55, ZAT56, ZAT57, ZAT58, \tZAT63, ZAT64, ZAT65, ZAT66, ZAT67, ZAT68, " +
                     "ZAT69, \tZAT70, ZAT71, ZAT72, ZAT73, ZAT74 " +
                     "FROM DANE_UZYTKOWNIKA")
        ) {
            // Reads only the first row. Any further rows in DANE_UZYTKOWNIKA are ignored, and no
            // ORDER BY is given, so with several rows the one used depends on the database. The
            // template keeps a fixed position structure (_2_001 and onward, nested by W-tym and
            // Z-tego). Positions without a $zat.. marker always carry literal 0 for both Ogółem
            // and Pełne-etaty, whatever the row holds. Each filled position uses a pair of
            // markers: the "Osoba" one goes into Ogółem and the plain one into Pełne-etaty, for
            // example $zat37Osoba and $zat37 under _2_054. Some markers appear where their number
            // does not follow the position order, such as $zat50 under _2_015 and $zat63 under
            // _2_017, so keep each marker next to its position when editing. Prefiks texts quote
            // row numbers that match the Pozycja suffixes, so renumbering one means updating the
            // other. A few Ogółem and Pełne-etaty elements carry xsi:nil="false" with their own
            // namespace declaration. That markup is part of the stored text and stays as written.
            if (rs.next()) {
                // XML template whose $zat.. markers are filled from the current row
                zatrudnienie = uzupelnijDaneOZatrudnieniu(rs, "" +
                        "<Zatrudnienie Pozycja=\"_2_001\" Opis=\"OGÓŁEM\">\n" +
                        "\t\t\t<Ogółem>$zat01Osoba</Ogółem>\n" +
                        "\t\t\t<Pełne-etaty>$zat01</Pełne-etaty>\n" +
                        "\t\t\t<W-tym Prefiks=\"w tym (z wiersza 1):\">\n" +
                        "\t\t\t\t<Zatrudnienie Pozycja=\"_2_002\" Opis=\"pracownicy socjalni ogółem\">\n" +
                        "\t\t\t\t\t<Ogółem>0</Ogółem>\n" +
                        "\t\t\t\t\t<Pełne-etaty>0</Pełne-etaty>\n" +
                        "\t\t\t\t\t<W-tym Prefiks=\"w tym (z wiersza 2):\">\n" +
                        "\t\t\t\t\t\t<Zatrudnienie Pozycja=\"_2_003\" Opis=\"świadczący pracę socjalną w środowisku\">\n" +
                        "\t\t\t\t\t\t\t<Ogółem>0</Ogółem>\n" +
                        "\t\t\t\t\t\t\t<Pełne-etaty>0</Pełne-etaty>\n" +
                        "\t\t\t\t\t\t</Zatrudnienie>\n" +
                        "\t\t\t\t\t</W-tym>\n" +
                        "\t\t\t\t</Zatrudnienie>\n" +
                        "\t\t\t</W-tym>\n" +
                        "\t\t\t<Z-tego>\n" +
                        "\t\t\t\t<Zatrudnienie Pozycja=\"_2_004\" Opis=\"SŁUŻBY WOJEWODY REALIZUJĄCE ZADANIA Z ZAKRESU POMOCY SPOŁECZNEJ\">\n" +
                        "\t\t\t\t\t<Ogółem>$zat02Osoba</Ogółem>\n" +
                        "\t\t\t\t\t<Pełne-etaty>$zat02</Pełne-etaty>\n" +
                        "\t\t\t\t\t<W-tym Prefiks=\"w tym (z wiersza 4):\">\n" +
                        "\t\t\t\t\t\t<Zatrudnienie Pozycja=\"_2_005\" Opis=\"inspektor do spraw nadzoru i kontroli w pomocy społecznej\">\n" +
                        "\t\t\t\t\t\t\t<Ogółem>0</Ogółem>\n" +
                        "\t\t\t\t\t\t\t<Pełne-etaty>0</Pełne-etaty>\n" +
                        "\t\t\t\t\t\t</Zatrudnienie>\n" +
                        "\t\t\t\t\t</W-tym>\n" +
                        "\t\t\t\t</Zatrudnienie>\n" +
                        "\t\t\t\t<Zatrudnienie Pozycja=\"_2_006\" Opis=\"REGIONALNE OŚRODKI POLITYKI SPOŁECZNEJ OGÓŁEM\">\n" +
                        "\t\t\t\t\t<Ogółem>$zat03Osoba</Ogółem>\n" +
                        "\t\t\t\t\t<Pełne-etaty>$zat03</Pełne-etaty>\n" +
                        "\t\t\t\t\t<W-tym Prefiks=\"w tym (z wiersza 6):\">\n" +
                        "\t\t\t\t\t\t<Zatrudnienie Pozycja=\"_2_007\" Opis=\"dyrektor/kierownik\">\n" +
                        "\t\t\t\t\t\t\t<Ogółem>0</Ogółem>\n" +
                        "\t\t\t\t\t\t\t<Pełne-etaty>0</Pełne-etaty>\n" +
                        "\t\t\t\t\t\t</Zatrudnienie>\n" +
                        "\t\t\t\t\t\t<Zatrudnienie Pozycja=\"_2_008\" Opis=\"zastępca dyrektora/zastępca kierownika\">\n" +
                        "\t\t\t\t\t\t\t<Ogółem>0</Ogółem>\n" +
                        "\t\t\t\t\t\t\t<Pełne-etaty>0</Pełne-etaty>\n" +
                        "\t\t\t\t\t\t</Zatrudnienie>\n" +
                        "\t\t\t\t\t\t<Zatrudnienie Pozycja=\"_2_009\" Opis=\"pracownicy socjalni ogółem\">\n" +
                        "\t\t\t\t\t\t\t<Ogółem>0</Ogółem>\n" +
                        "\t\t\t\t\t\t\t<Pełne-etaty>0</Pełne-etaty>\n" +
                        "\t\t\t\t\t\t\t<W-tym Prefiks=\"w tym (z wiersza 9):\">\n" +
                        "\t\t\t\t\t\t\t\t<Zatrudnienie Pozycja=\"_2_010\" Opis=\"świadczący pracę socjalną w środowisku\">\n" +
                        "\t\t\t\t\t\t\t\t\t<Ogółem>0</Ogółem>\n" +
                        "\t\t\t\t\t\t\t\t\t<Pełne-etaty>0</Pełne-etaty>\n" +
                        "\t\t\t\t\t\t\t\t</Zatrudnienie>\n" +
                        "\t\t\t\t\t\t\t</W-tym>\n" +
                        "\t\t\t\t\t\t</Zatrudnienie>\n" +
                        "\t\t\t\t\t</W-tym>\n" +
                        "\t\t\t\t</Zatrudnienie>\n" +
                        "\t\t\t\t<Zatrudnienie Pozycja=\"_2_011\" Opis=\"POWIATOWE CENTRA POMOCY RODZINIE OGÓŁEM\">\n" +
                        "\t\t\t\t\t<Ogółem xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xsi:nil=\"false\">$zat04Osoba</Ogółem>\n" +
                        "\t\t\t\t\t<Pełne-etaty xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xsi:nil=\"false\">$zat04</Pełne-etaty>\n" +
                        "\t\t\t\t\t<W-tym Prefiks=\"w tym (z wiersza 11):\">\n" +
                        "\t\t\t\t\t\t<Zatrudnienie Pozycja=\"_2_012\" Opis=\"dyrektor/kierownik\">\n" +
                        "\t\t\t\t\t\t\t<Ogółem>$zat05Osoba</Ogółem>\n" +
                        "\t\t\t\t\t\t\t<Pełne-etaty>$zat05</Pełne-etaty>\n" +
                        "\t\t\t\t\t\t</Zatrudnienie>\n" +
                        "\t\t\t\t\t\t<Zatrudnienie Pozycja=\"_2_013\" Opis=\"zastępca dyrektora/zastępca kierownika\">\n" +
                        "\t\t\t\t\t\t\t<Ogółem>$zat06Osoba</Ogółem>\n" +
                        "\t\t\t\t\t\t\t<Pełne-etaty>$zat06</Pełne-etaty>\n" +
                        "\t\t\t\t\t\t</Zatrudnienie>\n" +
                        "\t\t\t\t\t\t<Zatrudnienie Pozycja=\"_2_014\" Opis=\"kierownik działu, kierownik sekcji\">\n" +
                        "\t\t\t\t\t\t\t<Ogółem>$zat07Osoba</Ogółem>\n" +
                        "\t\t\t\t\t\t\t<Pełne-etaty>$zat07</Pełne-etaty>\n" +
                        "\t\t\t\t\t\t</Zatrudnienie>\n" +
                        "\t\t\t\t\t\t<Zatrudnienie Pozycja=\"_2_015\" Opis=\"pracownicy socjalni ogółem\">\n" +
                        "\t\t\t\t\t\t\t<Ogółem xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xsi:nil=\"false\">$zat50Osoba</Ogółem>\n" +
                        "\t\t\t\t\t\t\t<Pełne-etaty xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xsi:nil=\"false\">$zat50</Pełne-etaty>\n" +
                        "\t\t\t\t\t\t\t<W-tym Prefiks=\"w tym (z wiersza 15):\">\n" +
                        "\t\t\t\t\t\t\t\t<Zatrudnienie Pozycja=\"_2_016\" Opis=\"świadczący pracę socjalną w środowisku\">\n" +
                        "\t\t\t\t\t\t\t\t\t<Ogółem>$zat64Osoba</Ogółem>\n" +
                        "\t\t\t\t\t\t\t\t\t<Pełne-etaty>$zat64</Pełne-etaty>\n" +
                        "\t\t\t\t\t\t\t\t</Zatrudnienie>\n" +
                        "\t\t\t\t\t\t\t</W-tym>\n" +
                        "\t\t\t\t\t\t\t<W-tym Prefiks=\"w tym (z wiersza 15) według stanowisk:\">\n" +
                        "\t\t\t\t\t\t\t\t<Zatrudnienie Pozycja=\"_2_017\" Opis=\"starszy specjalista pracy socjalnej - koordynator\">\n" +
                        "\t\t\t\t\t\t\t\t\t<Ogółem>$zat63Osoba</Ogółem>\n" +
                        "\t\t\t\t\t\t\t\t\t<Pełne-etaty>$zat63</Pełne-etaty>\n" +
                        "\t\t\t\t\t\t\t\t</Zatrudnienie>\n" +
                        "\t\t\t\t\t\t\t\t<Zatrudnienie Pozycja=\"_2_018\" Opis=\"starszy specjalista pracy socjalnej\">\n" +
                        "\t\t\t\t\t\t\t\t\t<Ogółem>$zat10Osoba</Ogółem>\n" +
                        "\t\t\t\t\t\t\t\t\t<Pełne-etaty>$zat10</Pełne-etaty>\n" +
                        "\t\t\t\t\t\t\t\t</Zatrudnienie>\n" +
                        "\t\t\t\t\t\t\t\t<Zatrudnienie Pozycja=\"_2_019\" Opis=\"specjalista pracy socjalnej\">\n" +
                        "\t\t\t\t\t\t\t\t\t<Ogółem>$zat13Osoba</Ogółem>\n" +
                        "\t\t\t\t\t\t\t\t\t<Pełne-etaty>$zat13</Pełne-etaty>\n" +
                        "\t\t\t\t\t\t\t\t</Zatrudnienie>\n" +
                        "\t\t\t\t\t\t\t\t<Zatrudnienie Pozycja=\"_2_020\" Opis=\"starszy pracownik socjalny\">\n" +
                        "\t\t\t\t\t\t\t\t\t<Ogółem>$zat15Osoba</Ogółem>\n" +
                        "\t\t\t\t\t\t\t\t\t<Pełne-etaty>$zat15</Pełne-etaty>\n" +
                        "\t\t\t\t\t\t\t\t</Zatrudnienie>\n" +
                        "\t\t\t\t\t\t\t\t<Zatrudnienie Pozycja=\"_2_021\" Opis=\"pracownik socjalny\">\n" +
                        "\t\t\t\t\t\t\t\t\t<Ogółem>$zat16Osoba</Ogółem>\n" +
                        "\t\t\t\t\t\t\t\t\t<Pełne-etaty>$zat16</Pełne-etaty>\n" +
                        "\t\t\t\t\t\t\t\t</Zatrudnienie>\n" +
                        "\t\t\t\t\t\t\t</W-tym>\n" +
                        "\t\t\t\t\t\t</Zatrudnienie>\n" +
                        "\t\t\t\t\t\t<Zatrudnienie Pozycja=\"_2_022\" Opis=\"główny specjalista\">\n" +
                        "\t\t\t\t\t\t\t<Ogółem>$zat09Osoba</Ogółem>\n" +
                        "\t\t\t\t\t\t\t<Pełne-etaty>$zat09</Pełne-etaty>\n" +
                        "\t\t\t\t\t\t\t<W-tym Prefiks=\"w tym (z wiersza 22):\">\n" +
                        "\t\t\t\t\t\t\t\t<Zatrudnienie Opis=\"będący pracownikiem socjalnym\" Pozycja=\"_2_023\">\n" +
                        "\t\t\t\t\t\t\t\t\t<Ogółem>$zat51Osoba</Ogółem>\n" +
                        "\t\t\t\t\t\t\t\t\t<Pełne-etaty>$zat51</Pełne-etaty>\n" +
                        "\t\t\t\t\t\t\t\t</Zatrudnienie>\n" +
                        "\t\t\t\t\t\t\t</W-tym>\n" +
                        "\t\t\t\t\t\t</Zatrudnienie>\n" +
                        "\t\t\t\t\t\t<Zatrudnienie Pozycja=\"_2_024\" Opis=\"starszy specjalista pracy z rodziną\">\n" +
                        "\t\t\t\t\t\t\t<Ogółem>$zat12Osoba</Ogółem>\n" +
                        "\t\t\t\t\t\t\t<Pełne-etaty>$zat12</Pełne-etaty>\n" +
                        "\t\t\t\t\t\t</Zatrudnienie>\n" +
                        "\t\t\t\t\t\t<Zatrudnienie Pozycja=\"_2_025\" Opis=\"specjalista pracy z rodziną\">\n" +
                        "\t\t\t\t\t\t\t<Ogółem>$zat14Osoba</Ogółem>\n" +
                        "\t\t\t\t\t\t\t<Pełne-etaty>$zat14</Pełne-etaty>\n" +
                        "\t\t\t\t\t\t</Zatrudnienie>\n" +
                        "\t\t\t\t\t\t<Zatrudnienie Pozycja=\"_2_026\" Opis=\"aspirant pracy socjalnej\">\n" +
                        "\t\t\t\t\t\t\t<Ogółem>$zat17Osoba</Ogółem>\n" +
                        "\t\t\t\t\t\t\t<Pełne-etaty>$zat17</Pełne-etaty>\n" +
                        "\t\t\t\t\t\t</Zatrudnienie>\n" +
                        "\t\t\t\t\t\t<Zatrudnienie Pozycja=\"_2_027\" Opis=\"konsultant\">\n" +
                        "\t\t\t\t\t\t\t<Ogółem>$zat11Osoba</Ogółem>\n" +
                        "\t\t\t\t\t\t\t<Pełne-etaty>$zat11</Pełne-etaty>\n" +
                        "\t\t\t\t\t\t</Zatrudnienie>\n" +
                        "\t\t\t\t\t\t<Zatrudnienie Pozycja=\"_2_028\" Opis=\"koordynator ds. komputeryzacji w pomocy społecznej\">\n" +
                        "\t\t\t\t\t\t\t<Ogółem>$zat18Osoba</Ogółem>\n" +
                        "\t\t\t\t\t\t\t<Pełne-etaty>$zat18</Pełne-etaty>\n" +
                        "\t\t\t\t\t\t</Zatrudnienie>\n" +
                        "\t\t\t\t\t\t<Zatrudnienie Pozycja=\"_2_029\" Opis=\"radca prawny\">\n" +
                        "\t\t\t\t\t\t\t<Ogółem>$zat19Osoba</Ogółem>\n" +
                        "\t\t\t\t\t\t\t<Pełne-etaty>$zat19</Pełne-etaty>\n" +
                        "\t\t\t\t\t\t</Zatrudnienie>\n" +
                        "\t\t\t\t\t\t<Zatrudnienie Pozycja=\"_2_030\" Opis=\"pozostali pracownicy\">\n" +
                        "\t\t\t\t\t\t\t<Ogółem>$zat20Osoba</Ogółem>\n" +
                        "\t\t\t\t\t\t\t<Pełne-etaty>$zat20</Pełne-etaty>\n" +
                        "\t\t\t\t\t\t</Zatrudnienie>\n" +
                        "\t\t\t\t\t</W-tym>\n" +
                        "\t\t\t\t</Zatrudnienie>\n" +
                        "\t\t\t\t<Zatrudnienie Pozycja=\"_2_031\" Opis=\"OŚRODKI POMOCY SPOŁECZNEJ OGÓŁEM\">\n" +
                        "\t\t\t\t\t<Ogółem xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xsi:nil=\"false\">$zat21Osoba</Ogółem>\n" +
                        "\t\t\t\t\t<Pełne-etaty xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xsi:nil=\"false\">$zat21</Pełne-etaty>\n" +
                        "\t\t\t\t\t<W-tym Prefiks=\"w tym (z wiersza 31):\">\n" +
                        "\t\t\t\t\t\t<Zatrudnienie Pozycja=\"_2_032\" Opis=\"dyrektor/kierownik\">\n" +
                        "\t\t\t\t\t\t\t<Ogółem>$zat22Osoba</Ogółem>\n" +
                        "\t\t\t\t\t\t\t<Pełne-etaty>$zat22</Pełne-etaty>\n" +
                        "\t\t\t\t\t\t</Zatrudnienie>\n" +
                        "\t\t\t\t\t\t<Zatrudnienie Pozycja=\"_2_033\" Opis=\"zastępca dyrektora/zastępca kierownika\">\n" +
                        "\t\t\t\t\t\t\t<Ogółem>$zat23Osoba</Ogółem>\n" +
                        "\t\t\t\t\t\t\t<Pełne-etaty>$zat23</Pełne-etaty>\n" +
                        "\t\t\t\t\t\t</Zatrudnienie>\n" +
                        "\t\t\t\t\t\t<Zatrudnienie Pozycja=\"_2_034\" Opis=\"kierownik działu, kierownik sekcji\">\n" +
                        "\t\t\t\t\t\t\t<Ogółem>$zat65Osoba</Ogółem>\n" +
                        "\t\t\t\t\t\t\t<Pełne-etaty>$zat65</Pełne-etaty>\n" +
                        "\t\t\t\t\t\t</Zatrudnienie>\n" +
                        "\t\t\t\t\t\t<Zatrudnienie Pozycja=\"_2_035\" Opis=\"pracownicy socjalni ogółem\">\n" +
                        "\t\t\t\t\t\t\t<Ogółem xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xsi:nil=\"false\">$zat24Osoba</Ogółem>\n" +
                        "\t\t\t\t\t\t\t<Pełne-etaty xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xsi:nil=\"false\">$zat24</Pełne-etaty>\n" +
                        "\t\t\t\t\t\t\t<W-tym Prefiks=\"w tym (z wiersza 35):\">\n" +
                        "\t\t\t\t\t\t\t\t<Zatrudnienie Pozycja=\"_2_036\" Opis=\"świadczący pracę socjalną w środowisku\">\n" +
                        "\t\t\t\t\t\t\t\t\t<Ogółem>$zat29Osoba</Ogółem>\n" +
                        "\t\t\t\t\t\t\t\t\t<Pełne-etaty>$zat29</Pełne-etaty>\n" +
                        "\t\t\t\t\t\t\t\t</Zatrudnienie>\n" +
                        "\t\t\t\t\t\t\t</W-tym>\n" +
                        "\t\t\t\t\t\t\t<W-tym Prefiks=\"w tym (z wiersza 35) według stanowisk:\">\n" +
                        "\t\t\t\t\t\t\t\t<Zatrudnienie Pozycja=\"_2_037\" Opis=\"starszy specjalista pracy socjalnej - koordynator\">\n" +
                        "\t\t\t\t\t\t\t\t\t<Ogółem>$zat66Osoba</Ogółem>\n" +
                        "\t\t\t\t\t\t\t\t\t<Pełne-etaty>$zat66</Pełne-etaty>\n" +
                        "\t\t\t\t\t\t\t\t</Zatrudnienie>\n" +
                        "\t\t\t\t\t\t\t\t<Zatrudnienie Pozycja=\"_2_038\" Opis=\"starszy specjalista pracy socjalnej\">\n" +
                        "\t\t\t\t\t\t\t\t\t<Ogółem>$zat25Osoba</Ogółem>\n" +
                        "\t\t\t\t\t\t\t\t\t<Pełne-etaty>$zat25</Pełne-etaty>\n" +
                        "\t\t\t\t\t\t\t\t</Zatrudnienie>\n" +
                        "\t\t\t\t\t\t\t\t<Zatrudnienie Pozycja=\"_2_039\" Opis=\"specjalista pracy socjalnej\">\n" +
                        "\t\t\t\t\t\t\t\t\t<Ogółem>$zat26Osoba</Ogółem>\n" +
                        "\t\t\t\t\t\t\t\t\t<Pełne-etaty>$zat26</Pełne-etaty>\n" +
                        "\t\t\t\t\t\t\t\t</Zatrudnienie>\n" +
                        "\t\t\t\t\t\t\t\t<Zatrudnienie Pozycja=\"_2_040\" Opis=\"starszy pracownik socjalny\">\n" +
                        "\t\t\t\t\t\t\t\t\t<Ogółem>$zat27Osoba</Ogółem>\n" +
                        "\t\t\t\t\t\t\t\t\t<Pełne-etaty>$zat27</Pełne-etaty>\n" +
                        "\t\t\t\t\t\t\t\t</Zatrudnienie>\n" +
                        "\t\t\t\t\t\t\t\t<Zatrudnienie Pozycja=\"_2_041\" Opis=\"pracownik socjalny\">\n" +
                        "\t\t\t\t\t\t\t\t\t<Ogółem>$zat28Osoba</Ogółem>\n" +
                        "\t\t\t\t\t\t\t\t\t<Pełne-etaty>$zat28</Pełne-etaty>\n" +
                        "\t\t\t\t\t\t\t\t</Zatrudnienie>\n" +
                        "\t\t\t\t\t\t\t</W-tym>\n" +
                        "\t\t\t\t\t\t</Zatrudnienie>\n" +
                        "\t\t\t\t\t\t<Zatrudnienie Pozycja=\"_2_042\" Opis=\"główny specjalista\">\n" +
                        "\t\t\t\t\t\t\t<Ogółem>$zat52Osoba</Ogółem>\n" +
                        "\t\t\t\t\t\t\t<Pełne-etaty>$zat52</Pełne-etaty>\n" +
                        "\t\t\t\t\t\t\t<W-tym Prefiks=\"w tym (z wiersza 42):\">\n" +
                        "\t\t\t\t\t\t\t\t<Zatrudnienie Opis=\"będący pracownikiem socjalnym\" Pozycja=\"_2_043\">\n" +
                        "\t\t\t\t\t\t\t\t\t<Ogółem>$zat53Osoba</Ogółem>\n" +
                        "\t\t\t\t\t\t\t\t\t<Pełne-etaty>$zat53</Pełne-etaty>\n" +
                        "\t\t\t\t\t\t\t\t</Zatrudnienie>\n" +
                        "\t\t\t\t\t\t\t</W-tym>\n" +
                        "\t\t\t\t\t\t</Zatrudnienie>\n" +
                        "\t\t\t\t\t\t<Zatrudnienie Pozycja=\"_2_044\" Opis=\"starszy specjalista pracy z rodziną\">\n" +
                        "\t\t\t\t\t\t\t<Ogółem>$zat67Osoba</Ogółem>\n" +
                        "\t\t\t\t\t\t\t<Pełne-etaty>$zat67</Pełne-etaty>\n" +
                        "\t\t\t\t\t\t</Zatrudnienie>\n" +
                        "\t\t\t\t\t\t<Zatrudnienie Pozycja=\"_2_045\" Opis=\"specjalista pracy z rodziną\">\n" +
                        "\t\t\t\t\t\t\t<Ogółem>$zat68Osoba</Ogółem>\n" +
                        "\t\t\t\t\t\t\t<Pełne-etaty>$zat68</Pełne-etaty>\n" +
                        "\t\t\t\t\t\t</Zatrudnienie>\n" +
                        "\t\t\t\t\t\t<Zatrudnienie Pozycja=\"_2_046\" Opis=\"aspirant pracy socjalnej\">\n" +
                        "\t\t\t\t\t\t\t<Ogółem>$zat30Osoba</Ogółem>\n" +
                        "\t\t\t\t\t\t\t<Pełne-etaty>$zat30</Pełne-etaty>\n" +
                        "\t\t\t\t\t\t</Zatrudnienie>\n" +
                        "\t\t\t\t\t\t<Zatrudnienie Pozycja=\"_2_047\" Opis=\"pracownicy wykonujący usługi opiekuńcze\">\n" +
                        "\t\t\t\t\t\t\t<Ogółem>$zat31Osoba</Ogółem>\n" +
                        "\t\t\t\t\t\t\t<Pełne-etaty>$zat31</Pełne-etaty>\n" +
                        "\t\t\t\t\t\t\t<W-tym Prefiks=\"w tym (z wiersza 47):\">\n" +
                        "\t\t\t\t\t\t\t\t<Zatrudnienie Opis=\"pracownicy wykonujący specjalistyczne usługi opiekuńcze\" Pozycja=\"_2_048\">\n" +
                        "\t\t\t\t\t\t\t\t\t<Ogółem>$zat32Osoba</Ogółem>\n" +
                        "\t\t\t\t\t\t\t\t\t<Pełne-etaty>$zat32</Pełne-etaty>\n" +
                        "\t\t\t\t\t\t\t\t\t<W-tym Prefiks=\"w tym (z wiersza 48):\">\n" +
                        "\t\t\t\t\t\t\t\t\t\t<Zatrudnienie Opis=\"pracownicy wykonujący specjalistyczne usługi opiekuńcze dla osób z zaburzeniami psychicznymi\" Pozycja=\"_2_049\">\n" +
                        "\t\t\t\t\t\t\t\t\t\t\t<Ogółem>0</Ogółem>\n" +
                        "\t\t\t\t\t\t\t\t\t\t\t<Pełne-etaty>0</Pełne-etaty>\n" +
                        "\t\t\t\t\t\t\t\t\t\t</Zatrudnienie>\n" +
                        "\t\t\t\t\t\t\t\t\t</W-tym>\n" +
                        "\t\t\t\t\t\t\t\t</Zatrudnienie>\n" +
                        "\t\t\t\t\t\t\t</W-tym>\n" +
                        "\t\t\t\t\t\t</Zatrudnienie>\n" +
                        "\t\t\t\t\t\t<Zatrudnienie Pozycja=\"_2_050\" Opis=\"konsultant\">\n" +
                        "\t\t\t\t\t\t\t<Ogółem>$zat33Osoba</Ogółem>\n" +
                        "\t\t\t\t\t\t\t<Pełne-etaty>$zat33</Pełne-etaty>\n" +
                        "\t\t\t\t\t\t</Zatrudnienie>\n" +
                        "\t\t\t\t\t\t<Zatrudnienie Pozycja=\"_2_051\" Opis=\"koordynator ds. komputeryzacji w pomocy społecznej\">\n" +
                        "\t\t\t\t\t\t\t<Ogółem>$zat34Osoba</Ogółem>\n" +
                        "\t\t\t\t\t\t\t<Pełne-etaty>$zat34</Pełne-etaty>\n" +
                        "\t\t\t\t\t\t</Zatrudnienie>\n" +
                        "\t\t\t\t\t\t<Zatrudnienie Pozycja=\"_2_052\" Opis=\"radca prawny\">\n" +
                        "\t\t\t\t\t\t\t<Ogółem>$zat35Osoba</Ogółem>\n" +
                        "\t\t\t\t\t\t\t<Pełne-etaty>$zat35</Pełne-etaty>\n" +
                        "\t\t\t\t\t\t</Zatrudnienie>\n" +
                        "\t\t\t\t\t\t<Zatrudnienie Pozycja=\"_2_053\" Opis=\"pozostali pracownicy\">\n" +
                        "\t\t\t\t\t\t\t<Ogółem>$zat36Osoba</Ogółem>\n" +
                        "\t\t\t\t\t\t\t<Pełne-etaty>$zat36</Pełne-etaty>\n" +
                        "\t\t\t\t\t\t</Zatrudnienie>\n" +
                        "\t\t\t\t\t</W-tym>\n" +
                        "\t\t\t\t</Zatrudnienie>\n" +
                        "\t\t\t\t<Zatrudnienie Pozycja=\"_2_054\" Opis=\"DOMY POMOCY SPOŁECZNEJ OGÓŁEM\">\n" +
                        "\t\t\t\t\t<Ogółem>$zat37Osoba</Ogółem>\n" +
                        "\t\t\t\t\t<Pełne-etaty>$zat37</Pełne-etaty>\n" +
                        "\t\t\t\t\t<W-tym Prefiks=\"w tym (z wiersza 54):\">\n" +
                        "\t\t\t\t\t\t<Zatrudnienie Pozycja=\"_2_055\" Opis=\"dyrektor/kierownik\">\n" +
                        "\t\t\t\t\t\t\t<Ogółem>$zat69Osoba</Ogółem>\n" +
                        "\t\t\t\t\t\t\t<Pełne-etaty>$zat69</Pełne-etaty>\n" +
                        "\t\t\t\t\t\t</Zatrudnienie>\n" +
                        "\t\t\t\t\t\t<Zatrudnienie Pozycja=\"_2_056\" Opis=\"zastępca dyrektora/zastępca kierownika\">\n" +
                        "\t\t\t\t\t\t\t<Ogółem>$zat70Osoba</Ogółem>\n" +
                        "\t\t\t\t\t\t\t<Pełne-etaty>$zat70</Pełne-etaty>\n" +
                        "\t\t\t\t\t\t</Zatrudnienie>\n" +
                        "\t\t\t\t\t\t<Zatrudnienie Pozycja=\"_2_057\" Opis=\"pracownicy socjalni ogółem\">\n" +
                        "\t\t\t\t\t\t\t<Ogółem>$zat71Osoba</Ogółem>\n" +
                        "\t\t\t\t\t\t\t<Pełne-etaty>$zat71</Pełne-etaty>\n" +
                        "\t\t\t\t\t\t\t<W-tym Prefiks=\"w tym (z wiersza 57):\">\n" +
                        "\t\t\t\t\t\t\t\t<Zatrudnienie Pozycja=\"_2_058\" Opis=\"świadczący pracę socjalną w środowisku\">\n" +
                        "\t\t\t\t\t\t\t\t\t<Ogółem>0</Ogółem>\n" +
                        "\t\t\t\t\t\t\t\t\t<Pełne-etaty>0</Pełne-etaty>\n" +
                        "\t\t\t\t\t\t\t\t</Zatrudnienie>\n" +
                        "\t\t\t\t\t\t\t</W-tym>\n" +
                        "\t\t\t\t\t\t</Zatrudnienie>\n" +
                        "\t\t\t\t\t</W-tym>\n" +
                        "\t\t\t\t</Zatrudnienie>\n" +
                        "\t\t\t\t<Zatrudnienie Pozycja=\"_2_059\" Opis=\"PLACÓWKI SPECJALISTYCZNEGO PORADNICTWA OGÓŁEM\">\n" +
                        "\t\t\t\t\t<Ogółem>$zat38Osoba</Ogółem>\n" +
                        "\t\t\t\t\t<Pełne-etaty>$zat38</Pełne-etaty>\n" +
                        "\t\t\t\t\t<W-tym Prefiks=\"w tym (z wiersza 59):\">\n" +
                        "\t\t\t\t\t\t<Zatrudnienie Pozycja=\"_2_060\" Opis=\"dyrektor/kierownik\">\n" +
                        "\t\t\t\t\t\t\t<Ogółem>0</Ogółem>\n" +
                        "\t\t\t\t\t\t\t<Pełne-etaty>0</Pełne-etaty>\n" +
                        "\t\t\t\t\t\t</Zatrudnienie>\n" +
                        "\t\t\t\t\t\t<Zatrudnienie Pozycja=\"_2_061\" Opis=\"zastępca dyrektora/zastępca kierownika\">\n" +
                        "\t\t\t\t\t\t\t<Ogółem>0</Ogółem>\n" +
                        "\t\t\t\t\t\t\t<Pełne-etaty>0</Pełne-etaty>\n" +
                        "\t\t\t\t\t\t</Zatrudnienie>\n" +
                        "\t\t\t\t\t\t<Zatrudnienie Pozycja=\"_2_062\" Opis=\"pracownicy socjalni ogółem\">\n" +
                        "\t\t\t\t\t\t\t<Ogółem>0</Ogółem>\n" +
                        "\t\t\t\t\t\t\t<Pełne-etaty>0</Pełne-etaty>\n" +
                        "\t\t\t\t\t\t\t<W-tym Prefiks=\"w tym (z wiersza 62):\">\n" +
                        "\t\t\t\t\t\t\t\t<Zatrudnienie Pozycja=\"_2_063\" Opis=\"świadczący pracę socjalną w środowisku\">\n" +
                        "\t\t\t\t\t\t\t\t\t<Ogółem>0</Ogółem>\n" +
                        "\t\t\t\t\t\t\t\t\t<Pełne-etaty>0</Pełne-etaty>\n" +
                        "\t\t\t\t\t\t\t\t</Zatrudnienie>\n" +
                        "\t\t\t\t\t\t\t</W-tym>\n" +
                        "\t\t\t\t\t\t</Zatrudnienie>\n" +
                        "\t\t\t\t\t</W-tym>\n" +
                        "\t\t\t\t\t<W-tym Prefiks=\"\">\n" +
                        "\t\t\t\t\t\t<Zatrudnienie Pozycja=\"_2_064\" Opis=\"PLACÓWKI SPECJALISTYCZNEGO PORADNICTWA RODZINNEGO\">\n" +
                        "\t\t\t\t\t\t\t<Ogółem>$zat39Osoba</Ogółem>\n" +
                        "\t\t\t\t\t\t\t<Pełne-etaty>$zat39</Pełne-etaty>\n" +
                        "\t\t\t\t\t\t</Zatrudnienie>\n" +
                        "\t\t\t\t\t</W-tym>\n" +
                        "\t\t\t\t</Zatrudnienie>\n" +
                        "\t\t\t\t<Zatrudnienie Pozycja=\"_2_065\" Opis=\"OŚRODKI INTERWENCJI KRYZYSOWEJ OGÓŁEM\">\n" +
                        "\t\t\t\t\t<Ogółem>$zat44Osoba</Ogółem>\n" +
                        "\t\t\t\t\t<Pełne-etaty>$zat44</Pełne-etaty>\n" +
                        "\t\t\t\t\t<W-tym Prefiks=\"w tym (z wiersza 65):\">\n" +
                        "\t\t\t\t\t\t<Zatrudnienie Pozycja=\"_2_066\" Opis=\"dyrektor/kierownik\">\n" +
                        "\t\t\t\t\t\t\t<Ogółem>0</Ogółem>\n" +
                        "\t\t\t\t\t\t\t<Pełne-etaty>0</Pełne-etaty>\n" +
                        "\t\t\t\t\t\t</Zatrudnienie>\n" +
                        "\t\t\t\t\t\t<Zatrudnienie Pozycja=\"_2_067\" Opis=\"zastępca dyrektora/zastępca kierownika\">\n" +
                        "\t\t\t\t\t\t\t<Ogółem>0</Ogółem>\n" +
                        "\t\t\t\t\t\t\t<Pełne-etaty>0</Pełne-etaty>\n" +
                        "\t\t\t\t\t\t</Zatrudnienie>\n" +
                        "\t\t\t\t\t\t<Zatrudnienie Pozycja=\"_2_068\" Opis=\"pracownicy socjalni ogółem\">\n" +
                        "\t\t\t\t\t\t\t<Ogółem>0</Ogółem>\n" +
                        "\t\t\t\t\t\t\t<Pełne-etaty>0</Pełne-etaty>\n" +
                        "\t\t\t\t\t\t\t<W-tym Prefiks=\"w tym (z wiersza 68):\">\n" +
                        "\t\t\t\t\t\t\t\t<Zatrudnienie Pozycja=\"_2_069\" Opis=\"świadczący pracę socjalną w środowisku\">\n" +
                        "\t\t\t\t\t\t\t\t\t<Ogółem>0</Ogółem>\n" +
                        "\t\t\t\t\t\t\t\t\t<Pełne-etaty>0</Pełne-etaty>\n" +
                        "\t\t\t\t\t\t\t\t</Zatrudnienie>\n" +
                        "\t\t\t\t\t\t\t</W-tym>\n" +
                        "\t\t\t\t\t\t</Zatrudnienie>\n" +
                        "\t\t\t\t\t</W-tym>\n" +
                        "\t\t\t\t</Zatrudnienie>\n" +
                        "\t\t\t\t<Zatrudnienie Pozycja=\"_2_070\" Opis=\"OŚRODKI WSPARCIA OGÓŁEM\">\n" +
                        "\t\t\t\t\t<Ogółem>$zat45Osoba</Ogółem>\n" +
                        "\t\t\t\t\t<Pełne-etaty>$zat45</Pełne-etaty>\n" +
                        "\t\t\t\t\t<W-tym Prefiks=\"w tym (z wiersza 70):\">\n" +
                        "\t\t\t\t\t\t<Zatrudnienie Pozycja=\"_2_071\" Opis=\"dyrektor/kierownik\">\n" +
                        "\t\t\t\t\t\t\t<Ogółem>0</Ogółem>\n" +
                        "\t\t\t\t\t\t\t<Pełne-etaty>0</Pełne-etaty>\n" +
                        "\t\t\t\t\t\t</Zatrudnienie>\n" +
                        "\t\t\t\t\t\t<Zatrudnienie Pozycja=\"_2_072\" Opis=\"zastępca dyrektora/zastępca kierownika\">\n" +
                        "\t\t\t\t\t\t\t<Ogółem>0</Ogółem>\n" +
                        "\t\t\t\t\t\t\t<Pełne-etaty>0</Pełne-etaty>\n" +
                        "\t\t\t\t\t\t</Zatrudnienie>\n" +
                        "\t\t\t\t\t\t<Zatrudnienie Pozycja=\"_2_073\" Opis=\"pracownicy socjalni ogółem\">\n" +
                        "\t\t\t\t\t\t\t<Ogółem>0</Ogółem>\n" +
                        "\t\t\t\t\t\t\t<Pełne-etaty>0</Pełne-etaty>\n" +
                        "\t\t\t\t\t\t\t<W-tym Prefiks=\"w tym (z wiersza 73):\">\n" +
                        "\t\t\t\t\t\t\t\t<Zatrudnienie Pozycja=\"_2_074\" Opis=\"świadczący pracę socjalną w środowisku\">\n" +
                        "\t\t\t\t\t\t\t\t\t<Ogółem>0</Ogółem>\n" +
                        "\t\t\t\t\t\t\t\t\t<Pełne-etaty>0</Pełne-etaty>\n" +
                        "\t\t\t\t\t\t\t\t</Zatrudnienie>\n" +
                        "\t\t\t\t\t\t\t</W-tym>\n" +
                        "\t\t\t\t\t\t</Zatrudnienie>\n" +
                        "\t\t\t\t\t</W-tym>\n" +
                        "\t\t\t\t\t<W-tym Prefiks=\"\">\n" +
                        "\t\t\t\t\t\t<Zatrudnienie Pozycja=\"_2_075\" Opis=\"OŚRODKI WSPARCIA DLA OSÓB Z ZABURZENIAMI PSYCHICZNYMI\">\n" +
                        "\t\t\t\t\t\t\t<Ogółem>$zat56Osoba</Ogółem>\n" +
                        "\t\t\t\t\t\t\t<Pełne-etaty>$zat56</Pełne-etaty>\n" +
                        "\t\t\t\t\t\t\t<W-tym Prefiks=\"w tym (z wiersza 75):\">\n" +
                        "\t\t\t\t\t\t\t\t<Zatrudnienie Pozycja=\"_2_076\" Opis=\"dyrektor/kierownik\">\n" +
                        "\t\t\t\t\t\t\t\t\t<Ogółem>0</Ogółem>\n" +
                        "\t\t\t\t\t\t\t\t\t<Pełne-etaty>0</Pełne-etaty>\n" +
                        "\t\t\t\t\t\t\t\t</Zatrudnienie>\n" +
                        "\t\t\t\t\t\t\t\t<Zatrudnienie Pozycja=\"_2_077\" Opis=\"zastępca dyrektora/zastępca kierownika\">\n" +
                        "\t\t\t\t\t\t\t\t\t<Ogółem>0</Ogółem>\n" +
                        "\t\t\t\t\t\t\t\t\t<Pełne-etaty>0</Pełne-etaty>\n" +
                        "\t\t\t\t\t\t\t\t</Zatrudnienie>\n" +
                        "\t\t\t\t\t\t\t\t<Zatrudnienie Pozycja=\"_2_078\" Opis=\"pracownicy socjalni ogółem\">\n" +
                        "\t\t\t\t\t\t\t\t\t<Ogółem>0</Ogółem>\n" +
                        "\t\t\t\t\t\t\t\t\t<Pełne-etaty>0</Pełne-etaty>\n" +
                        "\t\t\t\t\t\t\t\t\t<W-tym Prefiks=\"w tym (z wiersza 78):\">\n" +
                        "\t\t\t\t\t\t\t\t\t\t<Zatrudnienie Pozycja=\"_2_079\" Opis=\"świadczący pracę socjalną w środowisku\">\n" +
                        "\t\t\t\t\t\t\t\t\t\t\t<Ogółem>0</Ogółem>\n" +
                        "\t\t\t\t\t\t\t\t\t\t\t<Pełne-etaty>0</Pełne-etaty>\n" +
                        "\t\t\t\t\t\t\t\t\t\t</Zatrudnienie>\n" +
                        "\t\t\t\t\t\t\t\t\t</W-tym>\n" +
                        "\t\t\t\t\t\t\t\t</Zatrudnienie>\n" +
                        "\t\t\t\t\t\t\t</W-tym>\n" +
                        "\t\t\t\t\t\t\t<W-tym Prefiks=\"\">\n" +
                        "\t\t\t\t\t\t\t\t<Zatrudnienie Pozycja=\"_2_080\" Opis=\"ŚRODOWISKOWE DOMY SAMOPOMOCY\">\n" +
                        "\t\t\t\t\t\t\t\t\t<Ogółem>$zat57Osoba</Ogółem>\n" +
                        "\t\t\t\t\t\t\t\t\t<Pełne-etaty>$zat57</Pełne-etaty>\n" +
                        "\t\t\t\t\t\t\t\t\t<W-tym Prefiks=\"w tym (z wiersza 80):\">\n" +
                        "\t\t\t\t\t\t\t\t\t\t<Zatrudnienie Pozycja=\"_2_081\" Opis=\"dyrektor/kierownik\">\n" +
                        "\t\t\t\t\t\t\t\t\t\t\t<Ogółem>0</Ogółem>\n" +
                        "\t\t\t\t\t\t\t\t\t\t\t<Pełne-etaty>0</Pełne-etaty>\n" +
                        "\t\t\t\t\t\t\t\t\t\t</Zatrudnienie>\n" +
                        "\t\t\t\t\t\t\t\t\t\t<Zatrudnienie Pozycja=\"_2_082\" Opis=\"zastępca dyrektora/zastępca kierownika\">\n" +
                        "\t\t\t\t\t\t\t\t\t\t\t<Ogółem>0</Ogółem>\n" +
                        "\t\t\t\t\t\t\t\t\t\t\t<Pełne-etaty>0</Pełne-etaty>\n" +
                        "\t\t\t\t\t\t\t\t\t\t</Zatrudnienie>\n" +
                        "\t\t\t\t\t\t\t\t\t\t<Zatrudnienie Pozycja=\"_2_083\" Opis=\"pracownicy socjalni ogółem\">\n" +
                        "\t\t\t\t\t\t\t\t\t\t\t<Ogółem>0</Ogółem>\n" +
                        "\t\t\t\t\t\t\t\t\t\t\t<Pełne-etaty>0</Pełne-etaty>\n" +
                        "\t\t\t\t\t\t\t\t\t\t\t<W-tym Prefiks=\"w tym (z wiersza 83):\">\n" +
                        "\t\t\t\t\t\t\t\t\t\t\t\t<Zatrudnienie Pozycja=\"_2_084\" Opis=\"świadczący pracę socjalną w środowisku\">\n" +
                        "\t\t\t\t\t\t\t\t\t\t\t\t\t<Ogółem>0</Ogółem>\n" +
                        "\t\t\t\t\t\t\t\t\t\t\t\t\t<Pełne-etaty>0</Pełne-etaty>\n" +
                        "\t\t\t\t\t\t\t\t\t\t\t\t</Zatrudnienie>\n" +
                        "\t\t\t\t\t\t\t\t\t\t\t</W-tym>\n" +
                        "\t\t\t\t\t\t\t\t\t\t</Zatrudnienie>\n" +
                        "\t\t\t\t\t\t\t\t\t\t<Zatrudnienie Pozycja=\"_2_085\" Opis=\"psycholodzy\">\n" +
                        "\t\t\t\t\t\t\t\t\t\t\t<Ogółem>0</Ogółem>\n" +
                        "\t\t\t\t\t\t\t\t\t\t\t<Pełne-etaty>0</Pełne-etaty>\n" +
                        "\t\t\t\t\t\t\t\t\t\t</Zatrudnienie>\n" +
                        "\t\t\t\t\t\t\t\t\t\t<Zatrudnienie Pozycja=\"_2_086\" Opis=\"pedagodzy\">\n" +
                        "\t\t\t\t\t\t\t\t\t\t\t<Ogółem>0</Ogółem>\n" +
                        "\t\t\t\t\t\t\t\t\t\t\t<Pełne-etaty>0</Pełne-etaty>\n" +
                        "\t\t\t\t\t\t\t\t\t\t</Zatrudnienie>\n" +
                        "\t\t\t\t\t\t\t\t\t\t<Zatrudnienie Pozycja=\"_2_087\" Opis=\"instruktorzy terapii zajęciowej\">\n" +
                        "\t\t\t\t\t\t\t\t\t\t\t<Ogółem>0</Ogółem>\n" +
                        "\t\t\t\t\t\t\t\t\t\t\t<Pełne-etaty>0</Pełne-etaty>\n" +
                        "\t\t\t\t\t\t\t\t\t\t</Zatrudnienie>\n" +
                        "\t\t\t\t\t\t\t\t\t\t<Zatrudnienie Pozycja=\"_2_088\" Opis=\"asystenci osoby niepełnosprawnej\">\n" +
                        "\t\t\t\t\t\t\t\t\t\t\t<Ogółem>0</Ogółem>\n" +
                        "\t\t\t\t\t\t\t\t\t\t\t<Pełne-etaty>0</Pełne-etaty>\n" +
                        "\t\t\t\t\t\t\t\t\t\t</Zatrudnienie>\n" +
                        "\t\t\t\t\t\t\t\t\t\t<Zatrudnienie Pozycja=\"_2_089\" Opis=\"inne specjalistyczne, które odpowiadają rodzajowi i zakresowi usług świadczonych w domu\">\n" +
                        "\t\t\t\t\t\t\t\t\t\t\t<Ogółem>0</Ogółem>\n" +
                        "\t\t\t\t\t\t\t\t\t\t\t<Pełne-etaty>0</Pełne-etaty>\n" +
                        "\t\t\t\t\t\t\t\t\t\t</Zatrudnienie>\n" +
                        "\t\t\t\t\t\t\t\t\t\t<Zatrudnienie Pozycja=\"_2_090\" Opis=\"pracownicy realizujący świadczenia zdrowotne\">\n" +
                        "\t\t\t\t\t\t\t\t\t\t\t<Ogółem>0</Ogółem>\n" +
                        "\t\t\t\t\t\t\t\t\t\t\t<Pełne-etaty>0</Pełne-etaty>\n" +
                        "\t\t\t\t\t\t\t\t\t\t\t<W-tym Prefiks=\"w tym (z wiersza 90):\">\n" +
                        "\t\t\t\t\t\t\t\t\t\t\t\t<Zatrudnienie Pozycja=\"_2_091\" Opis=\"lekarze\">\n" +
                        "\t\t\t\t\t\t\t\t\t\t\t\t\t<Ogółem>0</Ogółem>\n" +
                        "\t\t\t\t\t\t\t\t\t\t\t\t\t<Pełne-etaty>0</Pełne-etaty>\n" +
                        "\t\t\t\t\t\t\t\t\t\t\t\t</Zatrudnienie>\n" +
                        "\t\t\t\t\t\t\t\t\t\t\t\t<Zatrudnienie Pozycja=\"_2_092\" Opis=\"pielęgniarki\">\n" +
                        "\t\t\t\t\t\t\t\t\t\t\t\t\t<Ogółem>0</Ogółem>\n" +
                        "\t\t\t\t\t\t\t\t\t\t\t\t\t<Pełne-etaty>0</Pełne-etaty>\n" +
                        "\t\t\t\t\t\t\t\t\t\t\t\t</Zatrudnienie>\n" +
                        "\t\t\t\t\t\t\t\t\t\t\t\t<Zatrudnienie Pozycja=\"_2_093\" Opis=\"inni\">\n" +
                        "\t\t\t\t\t\t\t\t\t\t\t\t\t<Ogółem>0</Ogółem>\n" +
                        "\t\t\t\t\t\t\t\t\t\t\t\t\t<Pełne-etaty>0</Pełne-etaty>\n" +
                        "\t\t\t\t\t\t\t\t\t\t\t\t</Zatrudnienie>\n" +
                        "\t\t\t\t\t\t\t\t\t\t\t</W-tym>\n" +
                        "\t\t\t\t\t\t\t\t\t\t</Zatrudnienie>\n" +
                        "\t\t\t\t\t\t\t\t\t\t<Zatrudnienie Pozycja=\"_2_094\" Opis=\"pozostali pracownicy\">\n" +
                        "\t\t\t\t\t\t\t\t\t\t\t<Ogółem>0</Ogółem>\n" +
                        "\t\t\t\t\t\t\t\t\t\t\t<Pełne-etaty>0</Pełne-etaty>\n" +
                        "\t\t\t\t\t\t\t\t\t\t</Zatrudnienie>\n" +
                        "\t\t\t\t\t\t\t\t\t</W-tym>\n" +
                        "\t\t\t\t\t\t\t\t</Zatrudnienie>\n" +
                        "\t\t\t\t\t\t\t\t<Zatrudnienie Pozycja=\"_2_095\" Opis=\"KLUBY SAMOPOMOCY DLA OSÓB Z ZABURZENIAMI PSYCHICZNYMI\">\n" +
                        "\t\t\t\t\t\t\t\t\t<Ogółem>$zat72Osoba</Ogółem>\n" +
                        "\t\t\t\t\t\t\t\t\t<Pełne-etaty>$zat72</Pełne-etaty>\n" +
                        "\t\t\t\t\t\t\t\t</Zatrudnienie>\n" +
                        "\t\t\t\t\t\t\t</W-tym>\n" +
                        "\t\t\t\t\t\t</Zatrudnienie>\n" +
                        "\t\t\t\t\t\t<Zatrudnienie Pozycja=\"_2_096\" Opis=\"DZIENNE DOMY POMOCY\">\n" +
                        "\t\t\t\t\t\t\t<Ogółem>$zat47Osoba</Ogółem>\n" +
                        "\t\t\t\t\t\t\t<Pełne-etaty>$zat47</Pełne-etaty>\n" +
                        "\t\t\t\t\t\t\t<W-tym Prefiks=\"w tym (z wiersza 96):\">\n" +
                        "\t\t\t\t\t\t\t\t<Zatrudnienie Pozycja=\"_2_097\" Opis=\"dyrektor/kierownik\">\n" +
                        "\t\t\t\t\t\t\t\t\t<Ogółem>0</Ogółem>\n" +
                        "\t\t\t\t\t\t\t\t\t<Pełne-etaty>0</Pełne-etaty>\n" +
                        "\t\t\t\t\t\t\t\t</Zatrudnienie>\n" +
                        "\t\t\t\t\t\t\t\t<Zatrudnienie Pozycja=\"_2_098\" Opis=\"zastępca dyrektora/zastępca kierownika\">\n" +
                        "\t\t\t\t\t\t\t\t\t<Ogółem>0</Ogółem>\n" +
                        "\t\t\t\t\t\t\t\t\t<Pełne-etaty>0</Pełne-etaty>\n" +
                        "\t\t\t\t\t\t\t\t</Zatrudnienie>\n" +
                        "\t\t\t\t\t\t\t\t<Zatrudnienie Pozycja=\"_2_099\" Opis=\"pracownicy socjalni ogółem\">\n" +
                        "\t\t\t\t\t\t\t\t\t<Ogółem>0</Ogółem>\n" +
                        "\t\t\t\t\t\t\t\t\t<Pełne-etaty>0</Pełne-etaty>\n" +
                        "\t\t\t\t\t\t\t\t\t<W-tym Prefiks=\"w tym (z wiersza 99):\">\n" +
                        "\t\t\t\t\t\t\t\t\t\t<Zatrudnienie Pozycja=\"_2_100\" Opis=\"świadczący pracę socjalną w środowisku\">\n" +
                        "\t\t\t\t\t\t\t\t\t\t\t<Ogółem>0</Ogółem>\n" +
                        "\t\t\t\t\t\t\t\t\t\t\t<Pełne-etaty>0</Pełne-etaty>\n" +
                        "\t\t\t\t\t\t\t\t\t\t</Zatrudnienie>\n" +
                        "\t\t\t\t\t\t\t\t\t</W-tym>\n" +
                        "\t\t\t\t\t\t\t\t</Zatrudnienie>\n" +
                        "\t\t\t\t\t\t\t</W-tym>\n" +
                        "\t\t\t\t\t\t</Zatrudnienie>\n" +
                        "\t\t\t\t\t\t<Zatrudnienie Pozycja=\"_2_101\" Opis=\"DOMY DLA MATEK Z MAŁOLETNIMI DZIEĆMI I KOBIET W CIĄŻY\">\n" +
                        "\t\t\t\t\t\t\t<Ogółem>$zat58Osoba</Ogółem>\n" +
                        "\t\t\t\t\t\t\t<Pełne-etaty>$zat58</Pełne-etaty>\n" +
                        "\t\t\t\t\t\t\t<W-tym Prefiks=\"w tym (z wiersza 101):\">\n" +
                        "\t\t\t\t\t\t\t\t<Zatrudnienie Pozycja=\"_2_102\" Opis=\"dyrektor/kierownik\">\n" +
                        "\t\t\t\t\t\t\t\t\t<Ogółem>0</Ogółem>\n" +
                        "\t\t\t\t\t\t\t\t\t<Pełne-etaty>0</Pełne-etaty>\n" +
                        "\t\t\t\t\t\t\t\t</Zatrudnienie>\n" +
                        "\t\t\t\t\t\t\t\t<Zatrudnienie Pozycja=\"_2_103\" Opis=\"zastępca dyrektora/zastępca kierownika\">\n" +
                        "\t\t\t\t\t\t\t\t\t<Ogółem>0</Ogółem>\n" +
                        "\t\t\t\t\t\t\t\t\t<Pełne-etaty>0</Pełne-etaty>\n" +
                        "\t\t\t\t\t\t\t\t</Zatrudnienie>\n" +
                        "\t\t\t\t\t\t\t\t<Zatrudnienie Pozycja=\"_2_104\" Opis=\"pracownicy socjalni ogółem\">\n" +
                        "\t\t\t\t\t\t\t\t\t<Ogółem>0</Ogółem>\n" +
                        "\t\t\t\t\t\t\t\t\t<Pełne-etaty>0</Pełne-etaty>\n" +
                        "\t\t\t\t\t\t\t\t\t<W-tym Prefiks=\"w tym (z wiersza 104):\">\n" +
                        "\t\t\t\t\t\t\t\t\t\t<Zatrudnienie Pozycja=\"_2_105\" Opis=\"świadczący pracę socjalną w środowisku\">\n" +
                        "\t\t\t\t\t\t\t\t\t\t\t<Ogółem>0</Ogółem>\n" +
                        "\t\t\t\t\t\t\t\t\t\t\t<Pełne-etaty>0</Pełne-etaty>\n" +
                        "\t\t\t\t\t\t\t\t\t\t</Zatrudnienie>\n" +
                        "\t\t\t\t\t\t\t\t\t</W-tym>\n" +
                        "\t\t\t\t\t\t\t\t</Zatrudnienie>\n" +
                        "\t\t\t\t\t\t\t</W-tym>\n" +
                        "\t\t\t\t\t\t</Zatrudnienie>\n" +
                        "\t\t\t\t\t\t<Zatrudnienie Pozycja=\"_2_106\" Opis=\"SCHRONISKA DLA OSÓB BEZDOMNYCH\">\n" +
                        "\t\t\t\t\t\t\t<Ogółem>$zat74Osoba</Ogółem>\n" +
                        "\t\t\t\t\t\t\t<Pełne-etaty>$zat74</Pełne-etaty>\n" +
                        "\t\t\t\t\t\t\t<W-tym Prefiks=\"w tym (z wiersza 106):\">\n" +
                        "\t\t\t\t\t\t\t\t<Zatrudnienie Pozycja=\"_2_107\" Opis=\"dyrektor/kierownik\">\n" +
                        "\t\t\t\t\t\t\t\t\t<Ogółem>0</Ogółem>\n" +
                        "\t\t\t\t\t\t\t\t\t<Pełne-etaty>0</Pełne-etaty>\n" +
                        "\t\t\t\t\t\t\t\t</Zatrudnienie>\n" +
                        "\t\t\t\t\t\t\t\t<Zatrudnienie Pozycja=\"_2_108\" Opis=\"zastępca dyrektora/zastępca kierownika\">\n" +
                        "\t\t\t\t\t\t\t\t\t<Ogółem>0</Ogółem>\n" +
                        "\t\t\t\t\t\t\t\t\t<Pełne-etaty>0</Pełne-etaty>\n" +
                        "\t\t\t\t\t\t\t\t</Zatrudnienie>\n" +
                        "\t\t\t\t\t\t\t\t<Zatrudnienie Pozycja=\"_2_109\" Opis=\"pracownicy socjalni ogółem\">\n" +
                        "\t\t\t\t\t\t\t\t\t<Ogółem>0</Ogółem>\n" +
                        "\t\t\t\t\t\t\t\t\t<Pełne-etaty>0</Pełne-etaty>\n" +
                        "\t\t\t\t\t\t\t\t\t<W-tym Prefiks=\"w tym (z wiersza 109):\">\n" +
                        "\t\t\t\t\t\t\t\t\t\t<Zatrudnienie Pozycja=\"_2_110\" Opis=\"świadczący pracę socjalną w środowisku\">\n" +
                        "\t\t\t\t\t\t\t\t\t\t\t<Ogółem>0</Ogółem>\n" +
                        "\t\t\t\t\t\t\t\t\t\t\t<Pełne-etaty>0</Pełne-etaty>\n" +
                        "\t\t\t\t\t\t\t\t\t\t</Zatrudnienie>\n" +
                        "\t\t\t\t\t\t\t\t\t</W-tym>\n" +
                        "\t\t\t\t\t\t\t\t</Zatrudnienie>\n" +
                        "\t\t\t\t\t\t\t</W-tym>\n" +
                        "\t\t\t\t\t\t</Zatrudnienie>\n" +
                        "\t\t\t\t\t\t<Zatrudnienie Pozycja=\"_2_111\" Opis=\"SCHRONISKA DLA OSÓB BEZDOMNYCH Z USŁUGAMI OPIEKUŃCZYMI\">\n" +
                        "\t\t\t\t\t\t\t<Ogółem>$zat48Osoba</Ogółem>\n" +
                        "\t\t\t\t\t\t\t<Pełne-etaty>$zat48</Pełne-etaty>\n" +
                        "\t\t\t\t\t\t\t<W-tym Prefiks=\"w tym (z wiersza 111):\">\n" +
                        "\t\t\t\t\t\t\t\t<Zatrudnienie Pozycja=\"_2_112\" Opis=\"dyrektor/kierownik\">\n" +
                        "\t\t\t\t\t\t\t\t\t<Ogółem>0</Ogółem>\n" +
                        "\t\t\t\t\t\t\t\t\t<Pełne-etaty>0</Pełne-etaty>\n" +
                        "\t\t\t\t\t\t\t\t</Zatrudnienie>\n" +
                        "\t\t\t\t\t\t\t\t<Zatrudnienie Pozycja=\"_2_113\" Opis=\"zastępca dyrektora/zastępca kierownika\">\n" +
                        "\t\t\t\t\t\t\t\t\t<Ogółem>0</Ogółem>\n" +
                        "\t\t\t\t\t\t\t\t\t<Pełne-etaty>0</Pełne-etaty>\n" +
                        "\t\t\t\t\t\t\t\t</Zatrudnienie>\n" +
                        "\t\t\t\t\t\t\t\t<Zatrudnienie Pozycja=\"_2_114\" Opis=\"pracownicy socjalni ogółem\">\n" +
                        "\t\t\t\t\t\t\t\t\t<Ogółem>0</Ogółem>\n" +
                        "\t\t\t\t\t\t\t\t\t<Pełne-etaty>0</Pełne-etaty>\n" +
                        "\t\t\t\t\t\t\t\t\t<W-tym Prefiks=\"w tym (z wiersza 114):\">\n" +
                        "\t\t\t\t\t\t\t\t\t\t<Zatrudnienie Pozycja=\"_2_115\" Opis=\"świadczący pracę socjalną w środowisku\">\n" +
                        "\t\t\t\t\t\t\t\t\t\t\t<Ogółem>0</Ogółem>\n" +
                        "\t\t\t\t\t\t\t\t\t\t\t<Pełne-etaty>0</Pełne-etaty>\n" +
                        "\t\t\t\t\t\t\t\t\t\t</Zatrudnienie>\n" +
                        "\t\t\t\t\t\t\t\t\t</W-tym>\n" +
                        "\t\t\t\t\t\t\t\t</Zatrudnienie>\n" +
                        "\t\t\t\t\t\t\t</W-tym>\n" +
                        "\t\t\t\t\t\t</Zatrudnienie>\n" +
                        "\t\t\t\t\t\t<Zatrudnienie Pozycja=\"_2_116\" Opis=\"KLUBY SAMOPOMOCY (inne niż wymienione w wierszu 95)\">\n" +
                        "\t\t\t\t\t\t\t<Ogółem>$zat73Osoba</Ogółem>\n" +
                        "\t\t\t\t\t\t\t<Pełne-etaty>$zat73</Pełne-etaty>\n" +
                        "\t\t\t\t\t\t\t<W-tym Prefiks=\"w tym (z wiersza 116):\">\n" +
                        "\t\t\t\t\t\t\t\t<Zatrudnienie Pozycja=\"_2_117\" Opis=\"dyrektor/kierownik\">\n" +
                        "\t\t\t\t\t\t\t\t\t<Ogółem>0</Ogółem>\n" +
                        "\t\t\t\t\t\t\t\t\t<Pełne-etaty>0</Pełne-etaty>\n" +
                        "\t\t\t\t\t\t\t\t</Zatrudnienie>\n" +
                        "\t\t\t\t\t\t\t\t<Zatrudnienie Pozycja=\"_2_118\" Opis=\"zastępca dyrektora/zastępca kierownika\">\n" +
                        "\t\t\t\t\t\t\t\t\t<Ogółem>0</Ogółem>\n" +
                        "\t\t\t\t\t\t\t\t\t<Pełne-etaty>0</Pełne-etaty>\n" +
                        "\t\t\t\t\t\t\t\t</Zatrudnienie>\n" +
                        "\t\t\t\t\t\t\t\t<Zatrudnienie Pozycja=\"_2_119\" Opis=\"pracownicy socjalni ogółem\">\n" +
                        "\t\t\t\t\t\t\t\t\t<Ogółem>0</Ogółem>\n" +
                        "\t\t\t\t\t\t\t\t\t<Pełne-etaty>0</Pełne-etaty>\n" +
                        "\t\t\t\t\t\t\t\t\t<W-tym Prefiks=\"w tym (z wiersza 119):\">\n" +
                        "\t\t\t\t\t\t\t\t\t\t<Zatrudnienie Pozycja=\"_2_120\" Opis=\"świadczący pracę socjalną w środowisku\">\n" +
                        "\t\t\t\t\t\t\t\t\t\t\t<Ogółem>0</Ogółem>\n" +
                        "\t\t\t\t\t\t\t\t\t\t\t<Pełne-etaty>0</Pełne-etaty>\n" +
                        "\t\t\t\t\t\t\t\t\t\t</Zatrudnienie>\n" +
                        "\t\t\t\t\t\t\t\t\t</W-tym>\n" +
                        "\t\t\t\t\t\t\t\t</Zatrudnienie>\n" +
                        "\t\t\t\t\t\t\t</W-tym>\n" +
                        "\t\t\t\t\t\t</Zatrudnienie>\n" +
                        "\t\t\t\t\t\t<Zatrudnienie Pozycja=\"_2_121\" Opis=\"INNE OŚRODKI WSPARCIA\">\n" +
                        "\t\t\t\t\t\t\t<Ogółem>$zat49Osoba</Ogółem>\n" +
                        "\t\t\t\t\t\t\t<Pełne-etaty>$zat49</Pełne-etaty>\n" +
                        "\t\t\t\t\t\t\t<W-tym Prefiks=\"w tym (z wiersza 121):\">\n" +
                        "\t\t\t\t\t\t\t\t<Zatrudnienie Pozycja=\"_2_122\" Opis=\"dyrektor/kierownik\">\n" +
                        "\t\t\t\t\t\t\t\t\t<Ogółem>0</Ogółem>\n" +
                        "\t\t\t\t\t\t\t\t\t<Pełne-etaty>0</Pełne-etaty>\n" +
                        "\t\t\t\t\t\t\t\t</Zatrudnienie>\n" +
                        "\t\t\t\t\t\t\t\t<Zatrudnienie Pozycja=\"_2_123\" Opis=\"zastępca dyrektora/zastępca kierownika\">\n" +
                        "\t\t\t\t\t\t\t\t\t<Ogółem>0</Ogółem>\n" +
                        "\t\t\t\t\t\t\t\t\t<Pełne-etaty>0</Pełne-etaty>\n" +
                        "\t\t\t\t\t\t\t\t</Zatrudnienie>\n" +
                        "\t\t\t\t\t\t\t\t<Zatrudnienie Pozycja=\"_2_124\" Opis=\"pracownicy socjalni ogółem\">\n" +
                        "\t\t\t\t\t\t\t\t\t<Ogółem>0</Ogółem>\n" +
                        "\t\t\t\t\t\t\t\t\t<Pełne-etaty>0</Pełne-etaty>\n" +
                        "\t\t\t\t\t\t\t\t\t<W-tym Prefiks=\"w tym (z wiersza 124):\">\n" +
                        "\t\t\t\t\t\t\t\t\t\t<Zatrudnienie Pozycja=\"_2_125\" Opis=\"świadczący pracę socjalną w środowisku\">\n" +
                        "\t\t\t\t\t\t\t\t\t\t\t<Ogółem>0</Ogółem>\n" +
                        "\t\t\t\t\t\t\t\t\t\t\t<Pełne-etaty>0</Pełne-etaty>\n" +
                        "\t\t\t\t\t\t\t\t\t\t</Zatrudnienie>\n" +
                        "\t\t\t\t\t\t\t\t\t</W-tym>\n" +
                        "\t\t\t\t\t\t\t\t</Zatrudnienie>\n" +
                        "\t\t\t\t\t\t\t</W-tym>\n" +
                        "\t\t\t\t\t\t</Zatrudnienie>\n" +
                        "\t\t\t\t\t</W-tym>\n" +
                        "\t\t\t\t</Zatrudnienie>\n" +
                        "\t\t\t</Z-tego>\n" +
                        "\t\t</Zatrudnienie>");
            }
        } catch (Exception e) {
            // Covers failures from the query, from reading columns and from filling the template.
            // Wrapping them stops the change before any insert, so no partial row is written.
            throw new CustomChangeException(e);
        }
        // Prepared only after the read phase has fully closed its statement and result set. At
        // most two statements on this connection are ever open in sequence, never at the same
        // time.
        try (PreparedStatement ps = conn.prepareStatement("INSERT INTO SPRAWOZDANIE_06(ROK, ZATRUDNIENIE) VALUES (?, ?)")
        ) {
            // The year is fixed at 2020 rather than taken from the data. This task does not check
            // for an existing 2020 row, so every execution adds one more insert attempt for that
            // year.
            ps.setInt(1, 2020);
            // Passes the filled XML as text. When no source row existed, this is null, and the row
            // is written without employment data.
            ps.setString(2, zatrudnienie);
            // Exactly one row is inserted per execution. Whether it is committed follows the
            // transaction handling of the connection Liquibase supplies, since no commit is issued
            // here.
            ps.execute();
        } catch (Exception e) {
            // Insert failures, such as constraint violations, are wrapped the same way as read
            // failures, so Liquibase reports the change as failed.
            throw new CustomChangeException(e);
        }
    }

    /**
     * Liquibase asks for this text after the change has run, for its log output. Returning null
     * means the log carries no count, year or other detail of the row that execute inserted.
     */
    @Override
    public String getConfirmationMessage() {
        // No confirmation message is supplied to Liquibase.
        return null;
    }

    /**
     * Liquibase calls this when it validates the changelog. No checks happen here, so a missing
     * DANE_UZYTKOWNIKA or SPRAWOZDANIE_06 table, or a column missing from DANE_UZYTKOWNIKA, shows
     * up only when execute runs. It then surfaces as a CustomChangeException.
     */
    @Override
    public ValidationErrors validate(Database database) {
        // The task reports no validation result of its own.
        return null;
    }

    /**
     * Liquibase calls setUp once the change's parameters are set and before execute. The task
     * takes no parameters and reads everything it needs from the database during execute, so there
     * is nothing to prepare and no SetupException is raised.
     */
    @Override
    public void setUp() throws SetupException {
    }

    /**
     * The resource accessor lets a change open files relative to the changelog. The template here
     * is written into the source itself, so the accessor is not stored and no file is read.
     */
    @Override
    public void setFileOpener(ResourceAccessor resourceAccessor) {
    }

    /**
     * Fills the employment placeholders of the xml template from the current row and returns the
     * new text. Each placeholder is replaced once per call, so a placeholder already filled is no
     * longer present for a later call.
     */
    private String uzupelnijDaneOZatrudnieniu(ResultSet rs, String xml) throws SQLException {
        // $zat50 gets the sum of five columns, each counted as zero when null. For example, 2 +
        // 1.5 + 0 + 3 + 1 gives 7.50, because the 1.5 term carries scale 2 and BigDecimal addition
        // keeps the larger scale.
        BigDecimal ogolem = tryToZero(get(rs, "ZAT_STARSZYSPEC10"))
                .add(tryToZero(get(rs, "ZAT_SPECSOC13")))
                .add(tryToZero(get(rs, "ZAT_STARPRACSOC15")))
                .add(tryToZero(get(rs, "ZAT_PRACSOC16")))
                .add(tryToZero(get(rs, "ZAT_BPS51"))
                );
        // This fills $zat50 before the per-column placeholders are processed.
        xml = this.uzupelnijKomorkeParzystychKwartalow(xml, "\\$zat50", ogolem);
        // $zat01 is the sum of the eight unit columns that are also written on their own to
        // $zat02, $zat03, $zat04, $zat21, $zat37, $zat38, $zat44 and $zat45.
        ogolem = tryToZero(get(rs, "ZAT_SLUZBY2"))
                .add(tryToZero(get(rs, "ZAT_REGIONALE3")))
                .add(tryToZero(get(rs, "ZAT_PCPR4")))
                .add(tryToZero(get(rs, "ZAT_OPS21")))
                .add(tryToZero(get(rs, "ZAT_DPS37")))
                .add(tryToZero(get(rs, "ZAT_PLACKIPOR38")))
                .add(tryToZero(get(rs, "ZAT_OIK44")))
                .add(tryToZero(get(rs, "ZAT_OW45"))
                );
        // Writes the computed total into _2_001, the root position. Take the eight units as 3,
        // 1.50, 0, 10, 4, 0, 0 and 2, in the order they are added. The sum is 20.50, so Ogółem
        // receives 20 and Pełne-etaty 20.50. Both sums are built from column values read from the
        // row, not from the partly filled XML. Each pattern matches only its own two-digit marker,
        // and no replacement text contains "$zat". So the order of the calls below does not change
        // the output.
        xml = this.uzupelnijKomorkeParzystychKwartalow(xml, "\\$zat01", ogolem);
        // ZAT_SLUZBY2 fills _2_004, the first child of Z-tego. The same column was read as the
        // first term of the $zat01 sum above. In the worked example its 3 appears as 3 and 3 here
        // and is also part of the 20.50 in _2_001. Its only W-tym child, _2_005, holds literal 0
        // and is not filled from any column.
        xml = this.uzupelnijKomorkeParzystychKwartalow(xml, "\\$zat02", get(rs, "ZAT_SLUZBY2"));
        // ZAT_REGIONALE3 fills _2_006. Its breakdown rows _2_007 to _2_010 are fixed at 0 in the
        // template, so for this unit only the total reaches the report. A stored 4.25 keeps scale
        // 2 and yields 4 in Ogółem and 4.25 in Pełne-etaty.
        xml = this.uzupelnijKomorkeParzystychKwartalow(xml, "\\$zat03", get(rs, "ZAT_REGIONALE3"));
        // ZAT_PCPR4 fills _2_011. That position's Ogółem and Pełne-etaty carry their own xsi
        // namespace declaration with xsi:nil="false". The replacement touches only the marker text
        // between the tags, so those attributes stay in place. Unlike $zat01 and $zat50, this
        // value is not computed from its child rows _2_012 to _2_030. It is the column as stored.
        xml = this.uzupelnijKomorkeParzystychKwartalow(xml, "\\$zat04", get(rs, "ZAT_PCPR4"));
        // ZAT_DYREKTORZ5 fills _2_012, the first W-tym child of _2_011. A null column gives "0" in
        // both elements, not an empty element or a leftover marker, because get converts null
        // before the helper sees the value.
        xml = this.uzupelnijKomorkeParzystychKwartalow(xml, "\\$zat05", get(rs, "ZAT_DYREKTORZ5"));
        // ZAT_KIEROWNIKZ6 fills _2_013. A value such as 0.75 keeps scale 2. Ogółem gets "0"
        // because intValue drops the fraction, and Pełne-etaty gets "0.75", so a part-time post
        // counts as zero people here.
        xml = this.uzupelnijKomorkeParzystychKwartalow(xml, "\\$zat06", get(rs, "ZAT_KIEROWNIKZ6"));
        // ZAT_KIEROWNIKD7 fills _2_014. A value stored as 2.00 is written as "2" in both elements.
        // Stripping trailing zeros leaves scale 0, so tryToZero applies scale 0 rather than 2 to
        // the original value.
        xml = this.uzupelnijKomorkeParzystychKwartalow(xml, "\\$zat07", get(rs, "ZAT_KIEROWNIKD7"));
        xml = this.uzupelnijKomorkeParzystychKwartalow(xml, "\\$zat08", get(rs, "ZAT_KIEROWNIKS8"));
        // ZAT_GLOWNYSPEC9 fills _2_022. In the template that position comes after the whole _2_015
        // group, although its column number is lower than those filling _2_016 to _2_021. Its
        // W-tym child _2_023 is filled from ZAT_BPS51, which is also the fifth term of the $zat50
        // sum.
        xml = this.uzupelnijKomorkeParzystychKwartalow(xml, "\\$zat09", get(rs, "ZAT_GLOWNYSPEC9"));
        // ZAT_STARSZYSPEC10 fills _2_018 and is also the first term of $zat50 in _2_015. Take 1.5
        // here and the other four summed columns at 0. Then _2_018 and _2_015 both show 1 in
        // Ogółem and 1.50 in Pełne-etaty, because get has already turned 1.5 into 1.50.
        xml = this.uzupelnijKomorkeParzystychKwartalow(xml, "\\$zat10", get(rs, "ZAT_STARSZYSPEC10"));
        // ZAT_KONS11 fills _2_027, a direct W-tym child of _2_011 rather than an entry of the
        // per-position list under _2_015. Neither computed sum in this method reads this column,
        // so its value affects only _2_027.
        xml = this.uzupelnijKomorkeParzystychKwartalow(xml, "\\$zat11", get(rs, "ZAT_KONS11"));
        // ZAT_STARSZYSPECRODZ12 fills _2_024. The marker $zat12 appears once in the template, so
        // this column lands in exactly one Ogółem and Pełne-etaty pair. Moving that pair in the
        // template moves where the value appears, with no change needed here.
        xml = this.uzupelnijKomorkeParzystychKwartalow(xml, "\\$zat12", get(rs, "ZAT_STARSZYSPECRODZ12"));
        // ZAT_SPECSOC13 fills _2_019 and is the second term of the $zat50 sum. Ogółem is truncated
        // separately in each element, so the parts and the total need not agree in whole numbers.
        // With 1.5 here and 1.5 in ZAT_STARSZYSPEC10, _2_018 and _2_019 each show 1, but _2_015
        // shows 3 from the sum 3.00.
        xml = this.uzupelnijKomorkeParzystychKwartalow(xml, "\\$zat13", get(rs, "ZAT_SPECSOC13"));
        // ZAT_SPECRODZ14 fills _2_025. A negative value passes through apart from its scale. For
        // example, -1.5 becomes -1.50 in Pełne-etaty and -1 in Ogółem, because intValue truncates
        // toward zero.
        xml = this.uzupelnijKomorkeParzystychKwartalow(xml, "\\$zat14", get(rs, "ZAT_SPECRODZ14"));
        // ZAT_STARPRACSOC15 fills _2_020 and is the third term of $zat50. The column is read
        // twice, once for the sum and once here. Both reads go through get and the cursor stays on
        // the same row, so the sum and this position use the same normalized number.
        xml = this.uzupelnijKomorkeParzystychKwartalow(xml, "\\$zat15", get(rs, "ZAT_STARPRACSOC15"));
        // ZAT_PRACSOC16 fills _2_021, the last entry of the per-position list under _2_015, and is
        // the fourth term of $zat50. If this column holds more decimals than tryToZero accepts,
        // the method stops here, and none of the later columns are read.
        xml = this.uzupelnijKomorkeParzystychKwartalow(xml, "\\$zat16", get(rs, "ZAT_PRACSOC16"));
        // ZAT_ASPPRACSOC17 fills _2_026. A stored 0 and a SQL NULL produce the same output, "0" in
        // both elements. The XML therefore does not show which of the two the source row held.
        xml = this.uzupelnijKomorkeParzystychKwartalow(xml, "\\$zat17", get(rs, "ZAT_ASPPRACSOC17"));
        // ZAT_KOORKOMP18 fills _2_028. Large counts keep all their digits in Pełne-etaty, because
        // toString on a value with scale 0 or 2 does not switch to exponent notation. A stored
        // 12000 strips to 1.2E+4 with scale -4, gets scale 0 on the original, and is written as
        // "12000".
        xml = this.uzupelnijKomorkeParzystychKwartalow(xml, "\\$zat18", get(rs, "ZAT_KOORKOMP18"));
        // ZAT_RADCAP19 fills _2_029, one of the W-tym children of _2_011 that follow the _2_022
        // group. These children are written one by one, and nothing here compares their combined
        // value with the total placed in _2_011.
        xml = this.uzupelnijKomorkeParzystychKwartalow(xml, "\\$zat19", get(rs, "ZAT_RADCAP19"));
        // ZAT_POZOSTALI20 fills _2_030, which closes the W-tym list of _2_011. The calls that
        // follow, up to $zat36, fill the _2_031 block in the same two-element pattern.
        xml = this.uzupelnijKomorkeParzystychKwartalow(xml, "\\$zat20", get(rs, "ZAT_POZOSTALI20"));
        // ZAT_OPS21 fills _2_031, another pair carrying the xsi:nil markup, and is the fourth term
        // of $zat01. In the worked example this column holds 10, so _2_031 shows 10 and 10, and
        // the same 10 is part of the 20.50 written to _2_001.
        xml = this.uzupelnijKomorkeParzystychKwartalow(xml, "\\$zat21", get(rs, "ZAT_OPS21"));
        // ZAT_OPSKIEROWNICY22 fills _2_032. The _2_031 block repeats several Opis texts of the
        // _2_011 block. Each element pair here is bound to its own column, so changing the mapping
        // of one block leaves the other untouched.
        xml = this.uzupelnijKomorkeParzystychKwartalow(xml, "\\$zat22", get(rs, "ZAT_OPSKIEROWNICY22"));
        // ZAT_OPSZASTEPCY23 fills _2_033. Between it and _2_035 sits _2_034. That position is
        // filled near the end of this method from ZAT65, not from a column numbered in this range.
        xml = this.uzupelnijKomorkeParzystychKwartalow(xml, "\\$zat23", get(rs, "ZAT_OPSZASTEPCY23"));
        // ZAT_OPSSOCJALNI24 fills _2_035, whose elements carry the xsi:nil markup. _2_015 gets a
        // sum of five columns, but _2_035 takes this single column as stored. Its per-position
        // rows _2_037 to _2_041 are not added into it.
        xml = this.uzupelnijKomorkeParzystychKwartalow(xml, "\\$zat24", get(rs, "ZAT_OPSSOCJALNI24"));
        // ZAT_OPSSTARSZYSPEC25 fills _2_038 in the "według stanowisk" list under _2_035. The first
        // entry of that list, _2_037, is filled later from ZAT66, so the list is not filled in
        // template order. The output is the same either way.
        xml = this.uzupelnijKomorkeParzystychKwartalow(xml, "\\$zat25", get(rs, "ZAT_OPSSTARSZYSPEC25"));
        // ZAT_OPSSPEC26 fills _2_039. A stored 3.10 strips to 3.1 with scale 1, so scale 2 is
        // applied to the original value. Pełne-etaty gets "3.10" and Ogółem gets 3.
        xml = this.uzupelnijKomorkeParzystychKwartalow(xml, "\\$zat26", get(rs, "ZAT_OPSSPEC26"));
        // ZAT_OPSSTARSZYSOC27 fills _2_040. A whole number such as 5 keeps scale 0, so intValue
        // and toString give the same text, and both elements read "5".
        xml = this.uzupelnijKomorkeParzystychKwartalow(xml, "\\$zat27", get(rs, "ZAT_OPSSTARSZYSOC27"));
        // ZAT_OPSSOC28 fills _2_041, the last row of the per-position list under _2_035. In the
        // _2_011 block the matching row, _2_021, feeds the $zat50 sum, but no sum in this method
        // reads ZAT_OPSSOC28.
        xml = this.uzupelnijKomorkeParzystychKwartalow(xml, "\\$zat28", get(rs, "ZAT_OPSSOC28"));
        // ZAT_OPSREJONY29 fills _2_036, the W-tym child of _2_035 that comes before the
        // per-position list. Calls here follow column numbers, not template order, so _2_036 is
        // filled after _2_038 to _2_041, with the same result.
        xml = this.uzupelnijKomorkeParzystychKwartalow(xml, "\\$zat29", get(rs, "ZAT_OPSREJONY29"));
        // ZAT_OPSASP30 fills _2_046, a direct child of _2_031. The smallest positive value that
        // passes tryToZero is 0.01. It is written as "0.01" in Pełne-etaty and 0 in Ogółem.
        xml = this.uzupelnijKomorkeParzystychKwartalow(xml, "\\$zat30", get(rs, "ZAT_OPSASP30"));
        // ZAT_OPSPRACOPIEK31 fills _2_047, whose nested chain goes two levels deeper. _2_048 is
        // filled from ZAT_OPSPRACSPECOPIEK32 on the next call, and _2_049 stays at literal 0.
        xml = this.uzupelnijKomorkeParzystychKwartalow(xml, "\\$zat31", get(rs, "ZAT_OPSPRACOPIEK31"));
        // ZAT_OPSPRACSPECOPIEK32 fills _2_048, a W-tym child of _2_047. No relation between the
        // two is enforced here, so 5 in _2_048 and 2 in _2_047 are both written exactly as read.
        xml = this.uzupelnijKomorkeParzystychKwartalow(xml, "\\$zat32", get(rs, "ZAT_OPSPRACSPECOPIEK32"));
        // ZAT_OPSKONS33 fills _2_050, which follows the _2_047 chain in the template. Like
        // ZAT_KONS11 in the _2_011 block, it is not added into any computed total.
        xml = this.uzupelnijKomorkeParzystychKwartalow(xml, "\\$zat33", get(rs, "ZAT_OPSKONS33"));
        // ZAT_OPSKOORDKOMP34 fills _2_051. Each helper call scans the whole template twice, once
        // for the Osoba form and once for the bare form, and builds a new string each time. The
        // work grows with the number of calls times the template length.
        xml = this.uzupelnijKomorkeParzystychKwartalow(xml, "\\$zat34", get(rs, "ZAT_OPSKOORDKOMP34"));
        // ZAT_OPSRADCAP35 fills _2_052. Stored values 1 and 1.00 both give "1", while 1.10 gives
        // "1.10". Trailing zeros appear only when the value has a non-zero fractional digit.
        xml = this.uzupelnijKomorkeParzystychKwartalow(xml, "\\$zat35", get(rs, "ZAT_OPSRADCAP35"));
        // ZAT_OPSPOZOSTALI36 fills _2_053, the last W-tym child of _2_031. The remaining filled
        // rows of that block, _2_034, _2_037, _2_044 and _2_045, take ZAT65 to ZAT68 further down.
        xml = this.uzupelnijKomorkeParzystychKwartalow(xml, "\\$zat36", get(rs, "ZAT_OPSPOZOSTALI36"));
        // ZAT_DPS37 fills _2_054 and is the fifth term of $zat01, 4 in the worked example. Its
        // child rows _2_055 to _2_057 are filled near the end of this method from ZAT69, ZAT70 and
        // ZAT71, while _2_058 stays at 0.
        xml = this.uzupelnijKomorkeParzystychKwartalow(xml, "\\$zat37", get(rs, "ZAT_DPS37"));
        // ZAT_PLACKIPOR38 fills _2_059 and is the sixth term of $zat01. Of its children only
        // _2_064 takes a value, from ZAT_PLACKIPORRODZ39. Rows _2_060 to _2_063 are fixed at 0.
        xml = this.uzupelnijKomorkeParzystychKwartalow(xml, "\\$zat38", get(rs, "ZAT_PLACKIPOR38"));
        // ZAT_PLACKIPORRODZ39 fills _2_064, which sits in a W-tym with an empty Prefiks under
        // _2_059. It is not part of the $zat01 sum; only its parent's column, ZAT_PLACKIPOR38, is.
        xml = this.uzupelnijKomorkeParzystychKwartalow(xml, "\\$zat39", get(rs, "ZAT_PLACKIPORRODZ39"));
        xml = this.uzupelnijKomorkeParzystychKwartalow(xml, "\\$zat40", get(rs, "ZAT_PLACKIWYCH40"));
        xml = this.uzupelnijKomorkeParzystychKwartalow(xml, "\\$zat41", get(rs, "ZAT_PLACKIWYCHNAUCZ41"));
        xml = this.uzupelnijKomorkeParzystychKwartalow(xml, "\\$zat42", get(rs, "ZAT_OAO42"));
        xml = this.uzupelnijKomorkeParzystychKwartalow(xml, "\\$zat43", get(rs, "ZAT_OAONAUCZ43"));
        // ZAT_OIK44 fills _2_065 and is the seventh term of $zat01. All its children, _2_066 to
        // _2_069, hold literal 0, so only this total reaches the report for that unit.
        xml = this.uzupelnijKomorkeParzystychKwartalow(xml, "\\$zat44", get(rs, "ZAT_OIK44"));
        // ZAT_OW45 fills _2_070 and is the last term of $zat01, 2 in the worked example. Under it,
        // the empty-Prefiks W-tym holds _2_075, _2_096, _2_101, _2_106, _2_111, _2_116 and _2_121.
        // Each of these is filled from its own column and is not summed into _2_070.
        xml = this.uzupelnijKomorkeParzystychKwartalow(xml, "\\$zat45", get(rs, "ZAT_OW45"));
        xml = this.uzupelnijKomorkeParzystychKwartalow(xml, "\\$zat46", get(rs, "ZAT_OWS46"));
        // ZAT_OWD47 fills _2_096, one of the units under _2_070. Its rows _2_097 to _2_100 stay at
        // 0, so a value here changes only this position's pair.
        xml = this.uzupelnijKomorkeParzystychKwartalow(xml, "\\$zat47", get(rs, "ZAT_OWD47"));
        // ZAT_OWN48 fills _2_111. In the template it comes after _2_106, which is filled near the
        // end of this method from ZAT74.
        xml = this.uzupelnijKomorkeParzystychKwartalow(xml, "\\$zat48", get(rs, "ZAT_OWN48"));
        // ZAT_OWO49 fills _2_121, the last position in the template. Its children _2_122 to _2_125
        // hold literal 0.
        xml = this.uzupelnijKomorkeParzystychKwartalow(xml, "\\$zat49", get(rs, "ZAT_OWO49"));
        xml = this.uzupelnijKomorkeParzystychKwartalow(xml, "\\$zat50", get(rs, "ZAT_PSO50"));
        // ZAT_BPS51 fills _2_023 under _2_022 and was also the fifth term of the $zat50 sum. With
        // 2 here, _2_023 shows 2 and 2, and those same 2 are counted in _2_015.
        xml = this.uzupelnijKomorkeParzystychKwartalow(xml, "\\$zat51", get(rs, "ZAT_BPS51"));
        // ZAT_GS52 fills _2_042 in the _2_031 block. Its counterpart in the _2_011 block, _2_022,
        // comes from ZAT_GLOWNYSPEC9.
        xml = this.uzupelnijKomorkeParzystychKwartalow(xml, "\\$zat52", get(rs, "ZAT_GS52"));
        // ZAT_BPS53 fills _2_043 under _2_042. ZAT_BPS51 feeds both _2_023 and a sum, but this
        // column is not added into any total, so _2_035 does not move when it changes.
        xml = this.uzupelnijKomorkeParzystychKwartalow(xml, "\\$zat53", get(rs, "ZAT_BPS53"));
        xml = this.uzupelnijKomorkeParzystychKwartalow(xml, "\\$zat54", get(rs, "ZAT54"));
        xml = this.uzupelnijKomorkeParzystychKwartalow(xml, "\\$zat55", get(rs, "ZAT55"));
        // ZAT56 fills _2_075. That position contains _2_080 and _2_095 in an empty-Prefiks W-tym,
        // and neither of them is summed into it.
        xml = this.uzupelnijKomorkeParzystychKwartalow(xml, "\\$zat56", get(rs, "ZAT56"));
        // ZAT57 fills _2_080. Its breakdown rows _2_081 to _2_094, including the _2_090 group and
        // its children, hold literal 0.
        xml = this.uzupelnijKomorkeParzystychKwartalow(xml, "\\$zat57", get(rs, "ZAT57"));
        // ZAT58 fills _2_101, another unit under _2_070. Its rows _2_102 to _2_105 stay at 0.
        xml = this.uzupelnijKomorkeParzystychKwartalow(xml, "\\$zat58", get(rs, "ZAT58"));
        // ZAT63 fills _2_017, the first entry of the per-position list under _2_015. It is not
        // among the five columns summed into $zat50, so a value here does not raise _2_015.
        xml = this.uzupelnijKomorkeParzystychKwartalow(xml, "\\$zat63", get(rs, "ZAT63"));
        // ZAT64 fills _2_016, the W-tym child of _2_015 that precedes the per-position list. It is
        // also outside the $zat50 sum.
        xml = this.uzupelnijKomorkeParzystychKwartalow(xml, "\\$zat64", get(rs, "ZAT64"));
        // ZAT65 fills _2_034 in the _2_031 block. It is the counterpart of _2_014 in the _2_011
        // block, which takes ZAT_KIEROWNIKD7.
        xml = this.uzupelnijKomorkeParzystychKwartalow(xml, "\\$zat65", get(rs, "ZAT65"));
        // ZAT66 fills _2_037, the first entry of the per-position list under _2_035. It plays the
        // same role there that ZAT63 plays for _2_017.
        xml = this.uzupelnijKomorkeParzystychKwartalow(xml, "\\$zat66", get(rs, "ZAT66"));
        // ZAT67 fills _2_044. Its counterpart in the _2_011 block, _2_024, takes
        // ZAT_STARSZYSPECRODZ12.
        xml = this.uzupelnijKomorkeParzystychKwartalow(xml, "\\$zat67", get(rs, "ZAT67"));
        // ZAT68 fills _2_045. Its counterpart in the _2_011 block, _2_025, takes ZAT_SPECRODZ14.
        xml = this.uzupelnijKomorkeParzystychKwartalow(xml, "\\$zat68", get(rs, "ZAT68"));
        // ZAT69 fills _2_055, the first W-tym child of _2_054. It is not added into _2_054, which
        // takes ZAT_DPS37 as stored.
        xml = this.uzupelnijKomorkeParzystychKwartalow(xml, "\\$zat69", get(rs, "ZAT69"));
        // ZAT70 fills _2_056 under _2_054. A null here gives 0 and 0, like every other column read
        // through get.
        xml = this.uzupelnijKomorkeParzystychKwartalow(xml, "\\$zat70", get(rs, "ZAT70"));
        // ZAT71 fills _2_057 under _2_054. Its own child _2_058 stays at literal 0.
        xml = this.uzupelnijKomorkeParzystychKwartalow(xml, "\\$zat71", get(rs, "ZAT71"));
        // ZAT72 fills _2_095 under _2_075. The Opis of _2_116 mentions row 95 in its text, so
        // renumbering _2_095 in the template also means editing that text.
        xml = this.uzupelnijKomorkeParzystychKwartalow(xml, "\\$zat72", get(rs, "ZAT72"));
        // ZAT73 fills _2_116. Its rows _2_117 to _2_120 hold literal 0.
        xml = this.uzupelnijKomorkeParzystychKwartalow(xml, "\\$zat73", get(rs, "ZAT73"));
        // ZAT74 fills _2_106. Every marker present in the template has a matching call in this
        // method, so the returned text holds no $zat marker.
        xml = this.uzupelnijKomorkeParzystychKwartalow(xml, "\\$zat74", get(rs, "ZAT74"));
        return xml;
    }

    /**
     * The komorka argument is a regular expression, which is why callers pass "\\$zatNN" with the
     * dollar escaped. Every occurrence in the template is replaced, not just the first.
     */
    private String uzupelnijKomorkeParzystychKwartalow(String xml, String komorka, BigDecimal wartosc) {
        // The value is normalized once, so both forms come from the same number. For example, 2.75
        // gives "2" for the Osoba form through intValue and "2.75" for the bare form through
        // toString. This step also sets the scale of the two computed sums: 2.50 + 1.50 adds to
        // 4.00, which becomes 4.
        BigDecimal _wartosc = tryToZero(wartosc);
        // The "Osoba" variant must be replaced before the bare placeholder. The bare name is a
        // prefix of it, so reversing the two lines would turn "$zat01Osoba" into the number
        // followed by the leftover text "Osoba".
        xml = xml.replaceAll(komorka + "Osoba", String.valueOf(_wartosc.intValue()));
        // The replacement text holds only digits, a minus sign and a dot. None of these are
        // special in a replaceAll replacement string, so no quoting is needed.
        return xml.replaceAll(komorka, _wartosc.toString());
    }

    /**
     * A SQL NULL in the column comes back as zero. It is then zero in every sum and is written as
     * "0" rather than left as a placeholder. Passing the result through tryToZero again leaves it
     * unchanged.
     */
    private BigDecimal get(ResultSet rs, String column) throws SQLException {
        // rs.getBigDecimal looks the column up by label, so the name must be in the select list of
        // the query in execute. An unknown label makes the driver throw SQLException, which this
        // method passes on. A non-null value is normalized here too, so every caller receives
        // scale 0 or 2.
        return tryToZero(rs.getBigDecimal(column));
    }

    /*
        Zamienia null na zero; liczby całkowite dostają skalę 0, pozostałe skalę 2.
    */
    private BigDecimal tryToZero(@Nullable BigDecimal wartosc) {
        // Both scales are applied to the original value, and only the stripped copy is tested. So
        // 5.000 becomes 5, 100 stays 100 (stripping gives 1E+2 with scale -2), and 2.5 becomes
        // 2.50. A value with more than two significant decimals, such as 1.234, makes setScale(2)
        // throw ArithmeticException because no rounding mode is given.
        return wartosc != null ? wartosc.stripTrailingZeros().scale() <= 0 ? wartosc.setScale(0) : wartosc.setScale(2) : BigDecimal.ZERO;
    }
}

<%@ tag pageEncoding="UTF-8" body-content="empty" %>
<%@ tag description="Część działu 2 sprawozdania MRiPS-06: wiersze zatrudnienia według stanowisk (wersja 20231108 albo 20241008)." %>
<%@ attribute name="cz" required="true" type="java.lang.Object" %>
<%@ attribute name="s" required="true" %>
<%@ attribute name="wersja" required="true" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<%@ taglib tagdir="/WEB-INF/tags/mrips06" prefix="m" %>
<c:if test="${not empty cz}">
<h4><c:out value="${cz.opis}"/></h4>
<table>
<tr><th>Stanowisko</th><th>Pozycja</th><th>Ogółem</th><th>Pełne etaty</th></tr>
<m:wiersz w="${cz.zatrudnienieOgolem}" s="${s}.zatrudnienieOgolem" e="Zatrudnienie ogółem"/>
<m:wiersz w="${cz.inspektor}" s="${s}.inspektor" e="Inspektor"/>
<m:wiersz w="${cz.dyrektor}" s="${s}.dyrektor" e="Dyrektor"/>
<m:wiersz w="${cz.zastepcaDyrektora}" s="${s}.zastepcaDyrektora" e="Zastępca dyrektora"/>
<m:wiersz w="${cz.kierownik}" s="${s}.kierownik" e="Kierownik"/>
<c:set var="po" value="${cz.pracownicyOgolem}"/>
<m:wiersz w="${po}" s="${s}.pracownicyOgolem" e="Pracownicy socjalni ogółem"/>
<c:if test="${not empty po.WTymSiedziba}">
<m:wiersz w="${po.WTymSiedziba.pracaPozaSiedziba}" s="${s}.pracownicyOgolem.WTymSiedziba.pracaPozaSiedziba" e="w tym: praca poza siedzibą"/>
<m:wiersz w="${po.WTymSiedziba.wywiadyPozaSiedziba}" s="${s}.pracownicyOgolem.WTymSiedziba.wywiadyPozaSiedziba" e="w tym: wywiady poza siedzibą"/>
<m:wiersz w="${po.WTymSiedziba.pracaWywiadyPozaSiedziba}" s="${s}.pracownicyOgolem.WTymSiedziba.pracaWywiadyPozaSiedziba" e="w tym: praca i wywiady poza siedzibą"/>
<c:if test="${wersja == '20241008'}"><m:wiersz w="${po.WTymSiedziba.pracaJedynieSiedziba}" s="${s}.pracownicyOgolem.WTymSiedziba.pracaJedynieSiedziba" e="w tym: praca jedynie w siedzibie"/></c:if>
</c:if>
<c:if test="${not empty po.WTym}">
<m:wiersz w="${po.WTym.glownySpecjalistaPracySocjalnej}" s="${s}.pracownicyOgolem.WTym.glownySpecjalistaPracySocjalnej" e="w tym: główny specjalista pracy socjalnej"/>
<m:wiersz w="${po.WTym.starszySpecjalistaPracySocjalnejKoord}" s="${s}.pracownicyOgolem.WTym.starszySpecjalistaPracySocjalnejKoord" e="w tym: starszy specjalista pracy socjalnej - koordynator"/>
<m:wiersz w="${po.WTym.starszySpecjalistaPracySocjalnej}" s="${s}.pracownicyOgolem.WTym.starszySpecjalistaPracySocjalnej" e="w tym: starszy specjalista pracy socjalnej"/>
<m:wiersz w="${po.WTym.specjalistaPracySocjalnej}" s="${s}.pracownicyOgolem.WTym.specjalistaPracySocjalnej" e="w tym: specjalista pracy socjalnej"/>
<m:wiersz w="${po.WTym.starszyPracownikSocjalny}" s="${s}.pracownicyOgolem.WTym.starszyPracownikSocjalny" e="w tym: starszy pracownik socjalny"/>
<m:wiersz w="${po.WTym.pracownikSocjalny}" s="${s}.pracownicyOgolem.WTym.pracownikSocjalny" e="w tym: pracownik socjalny"/>
<c:if test="${wersja == '20241008'}"><m:wiersz w="${po.WTym.glownySpecjalista}" s="${s}.pracownicyOgolem.WTym.glownySpecjalista" e="w tym: główny specjalista"/></c:if>
</c:if>
<c:if test="${wersja == '20231108'}"><m:wiersz w="${cz.glownySpecjalista}" s="${s}.glownySpecjalista" e="Główny specjalista"/></c:if>
<m:wiersz w="${cz.aspirant}" s="${s}.aspirant" e="Aspirant pracy socjalnej"/>
<m:wiersz w="${cz.konsultant}" s="${s}.konsultant" e="Konsultant"/>
<m:wiersz w="${cz.koordynatorKomputeryzacji}" s="${s}.koordynatorKomputeryzacji" e="Koordynator komputeryzacji"/>
<m:wiersz w="${cz.radcaPrawny}" s="${s}.radcaPrawny" e="Radca prawny"/>
<c:set var="uo" value="${cz.pracownicyUslugiOpiekuncze}"/>
<m:wiersz w="${uo}" s="${s}.pracownicyUslugiOpiekuncze" e="Pracownicy usług opiekuńczych"/>
<c:set var="suo" value="${uo.WTym.pracownicySpecjalistyczneUslugiOpiekuncze}"/>
<m:wiersz w="${suo}" s="${s}.pracownicyUslugiOpiekuncze.WTym.pracownicySpecjalistyczneUslugiOpiekuncze" e="w tym: specjalistycznych usług opiekuńczych"/>
<m:wiersz w="${suo.WTym.pracownicyZaburzeniaPsychiczne}" s="${s}.pracownicyUslugiOpiekuncze.WTym.pracownicySpecjalistyczneUslugiOpiekuncze.WTym.pracownicyZaburzeniaPsychiczne" e="w tym: dla osób z zaburzeniami psychicznymi"/>
<m:wiersz w="${cz.organizatorPomocy}" s="${s}.organizatorPomocy" e="Organizator pomocy"/>
<m:wiersz w="${cz.psycholodzy}" s="${s}.psycholodzy" e="Psycholodzy"/>
<m:wiersz w="${cz.pedagodzy}" s="${s}.pedagodzy" e="Pedagodzy"/>
<m:wiersz w="${cz.instruktorzyTerapii}" s="${s}.instruktorzyTerapii" e="Instruktorzy terapii"/>
<m:wiersz w="${cz.asystenciOsobyNiep}" s="${s}.asystenciOsobyNiep" e="Asystenci osoby niepełnosprawnej"/>
<m:wiersz w="${cz.inneSpecjalistyczne}" s="${s}.inneSpecjalistyczne" e="Inne specjalistyczne"/>
<c:set var="pz" value="${cz.pracownicyZdrowie}"/>
<m:wiersz w="${pz}" s="${s}.pracownicyZdrowie" e="Pracownicy ochrony zdrowia"/>
<c:if test="${not empty pz.WTym}">
<m:wiersz w="${pz.WTym.lekarze}" s="${s}.pracownicyZdrowie.WTym.lekarze" e="w tym: lekarze"/>
<m:wiersz w="${pz.WTym.pielegniarki}" s="${s}.pracownicyZdrowie.WTym.pielegniarki" e="w tym: pielęgniarki"/>
<m:wiersz w="${pz.WTym.pracownicyZdrowieInni}" s="${s}.pracownicyZdrowie.WTym.pracownicyZdrowieInni" e="w tym: inni"/>
</c:if>
<m:wiersz w="${cz.pracownicyPozostali}" s="${s}.pracownicyPozostali" e="Pracownicy pozostali"/>
</table>
</c:if>

<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<stripes:layout-render name="/WEB-INF/tiles/stripes.jsp" tytul="Aktualizacja kwot zasiłków stałych - krok 2: świadczenia">
<stripes:layout-component name="tresc">
<p>Rok: <c:out value="${actionBean.kryteria.rok}"/>. Zaznacz świadczenia do zmiany i wpisz nowe kwoty.</p>
<stripes:form beanclass="pl.ixranix.pomost.action.system.naprawy.AktualizacjaZasilkowStalych2024ActionBean">
<c:set var="swiadczenia" value="${empty actionBean.kryteria.rok ? null : actionBean.listaSwiadczen()}"/>
<c:choose>
<c:when test="${empty swiadczenia}"><p>Brak zasiłków stałych trwających na początek roku.</p></c:when>
<c:otherwise>
<table>
<tr><th>Zmień</th><th>Nazwisko i imię</th><th>Decyzja</th><th>Świadczenie</th><th>Od</th><th>Do</th><th>Kwota</th><th>Nowa kwota</th><th>Kwota składki zdrowotnej</th><th>Nowa kwota składki</th></tr>
<c:forEach items="${swiadczenia}" var="s">
<c:set var="klucz" value="${s.ID_ZS}${empty s.ID_SKLADKI ? '' : ','}${s.ID_SKLADKI}"/>
<tr><td><stripes:checkbox name="przeprowadzZmiane" value="${klucz}"/></td>
<td><c:out value="${s.NAZWISKO} ${s.IMIE}"/></td><td><c:out value="${s.URZ_NR}"/></td><td><c:out value="${s.KOD_SWIADCZENIA}"/></td>
<td><c:out value="${s.DATA_OD}"/></td><td><c:out value="${s.DATA_DO}"/></td><td><c:out value="${s.KWOTA}"/></td>
<td><stripes:text name="zasilkiStale[${s.ID_ZS}]" value="${s.KWOTA}"/></td>
<td><c:out value="${s.KWOTA_SKLADKI}"/></td>
<td><c:if test="${not empty s.ID_SKLADKI}"><stripes:text name="skladkiZdrowotne[${s.ID_SKLADKI}]" value="${s.KWOTA_SKLADKI}"/></c:if></td></tr>
</c:forEach>
</table>
<p><stripes:submit name="zapisz" value="Zapisz"/></p>
</c:otherwise>
</c:choose>
</stripes:form>
<p><stripes:link beanclass="pl.ixranix.pomost.action.system.naprawy.AktualizacjaZasilkowStalych2024ActionBean" event="krok1Kryteria">Wróć do kroku 1</stripes:link></p>
</stripes:layout-component>
</stripes:layout-render>

<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<stripes:layout-render name="/WEB-INF/tiles/stripes.jsp" tytul="Wyszukiwanie decyzji - wynik">
<stripes:layout-component name="tresc">
<stripes:form beanclass="pl.ixranix.pomost.action.wyszukiwanie.SzukaczDecyzjiActionBean">
<%@ include file="/jsp/wyszukiwanie/decyzja/parametry.jspf" %>
<table>
<tr><th></th><th>Numer</th><th>Data podjęcia</th><th>W sprawie</th><th>Rodzaj</th><th>Klient</th><th>Odbiorca</th></tr>
<c:forEach items="${actionBean.decyzje}" var="d">
<tr><td><stripes:checkbox name="decyzje" value="${d.idDecyzji}" checked="${d.idDecyzji}"/></td>
<td><stripes:link beanclass="pl.ixranix.pomost.action.decyzje.DecyzjaDispatchActionBean" event="pokaz"><stripes:param name="decyzja" value="${d.idDecyzji}"/><c:out value="${d.urzNr}"/></stripes:link></td>
<td><fmt:formatDate value="${d.dataPodjecia}" pattern="dd.MM.yyyy"/></td><td><c:out value="${d.typDecyzji.label}"/></td><td><c:out value="${d.rodzaj}"/></td>
<td><c:out value="${d.osoba.nazwisko} ${d.osoba.imie}"/></td><td><c:out value="${d.podmiotOdbiorcaDecyzji.nazwa}"/></td></tr>
</c:forEach>
</table>
<c:if test="${empty actionBean.decyzje}"><p>Nie znaleziono decyzji.</p></c:if>
<p>Znaleziono decyzji: ${fn:length(actionBean.decyzje)}. <stripes:submit name="sumuj" value="Sumuj zaznaczone"/></p>
<p>Wydruk zaznaczonych: <stripes:submit name="drukujListeDecyzjiDomyslnymSzablonem" value="szablonami decyzji"/>
| szablonem decyzji <stripes:select name="szablonWydruku"><stripes:options-collection collection="${actionBean.szablonyWydruku()}" value="id" label="nazwa"/></stripes:select> <stripes:submit name="drukujListeDecyzjiWybranymSzablonem" value="Drukuj"/>
| lista szablonem <stripes:select name="szablon"><stripes:options-collection collection="${actionBean.szablony()}" value="id" label="nazwa"/></stripes:select> <stripes:submit name="drukujListeZSzablonu" value="Drukuj listę"/></p>
</stripes:form>
<p><stripes:link beanclass="pl.ixranix.pomost.action.wyszukiwanie.SzukaczDecyzjiActionBean" event="formularz">Nowe wyszukiwanie</stripes:link></p>
</stripes:layout-component>
</stripes:layout-render>

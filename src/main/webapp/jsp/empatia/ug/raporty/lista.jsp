<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<stripes:layout-render name="/WEB-INF/tiles/stripes.jsp" tytul="Raporty usług grupowych">
<stripes:layout-component name="tresc">
<c:choose>
<c:when test="${empty raporty}"><p>Brak raportów.</p></c:when>
<c:otherwise>
<table>
<tr><th>Typ</th><th>Numer</th><th>Miesiąc</th><th>Okres od</th><th>Okres do</th><th>Udostępniono</th><th>Decyzji</th><th>Archiwalny</th><th></th></tr>
<c:forEach items="${raporty}" var="r">
<tr><td><c:out value="${r.typ}"/></td><td>${r.numer}</td><td><c:out value="${r.miesiac}"/></td><td><c:out value="${r.zaOkresOd}"/></td><td><c:out value="${r.zaOkresDo}"/></td>
<td><c:out value="${r.dataUdostepnienia}"/></td><td>${r.liczbaDecyzji}</td><td>${r.archiwalny ? 'tak' : 'nie'}</td>
<td><stripes:link beanclass="pl.ixranix.pomost.empatia.action.ug.raporty.DekretacjaRecznaAction" event="krok1"><stripes:param name="raport.id" value="${r.id}"/>Dekretacja ręczna</stripes:link>
<stripes:link beanclass="pl.ixranix.pomost.empatia.action.ug.raporty.DekretacjaAutomatycznaAction" event="formularz"><stripes:param name="raport.id" value="${r.id}"/>Dekretacja automatyczna</stripes:link></td></tr>
</c:forEach>
</table>
</c:otherwise>
</c:choose>
<stripes:url var="adresListy" beanclass="pl.ixranix.pomost.empatia.action.ug.raporty.ListaRaportowAction" event="lista"><stripes:param name="ileNaStronie" value="${actionBean.ileNaStronie}"/></stripes:url>
<c:set var="parametrStrony" value="strona"/>
<%@ include file="/jsp/empatia/stronicowanie.jspf" %>
<p><stripes:link beanclass="pl.ixranix.pomost.empatia.action.ug.UslugiGrupoweAction">Usługi grupowe</stripes:link></p>
</stripes:layout-component>
</stripes:layout-render>

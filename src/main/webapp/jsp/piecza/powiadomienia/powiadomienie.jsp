<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<stripes:layout-render name="/WEB-INF/tiles/stripes.jsp" tytul="Powiadomienie o decyzji">
<stripes:layout-component name="tresc">
<c:set var="i" value="${actionBean.info}"/>
<table>
<tr><th>Decyzja</th><td><c:out value="${i.decyzja.urzNr}"/></td></tr>
<tr><th>Czas wysyłki</th><td><c:out value="${i.czasWysylki}"/></td></tr>
<tr><th>Rodzaj</th><td><c:out value="${i.typPowiadomienia.opis}"/></td></tr>
<tr><th>Adres e-mail</th><td><c:out value="${i.adresEmail}"/></td></tr>
<c:if test="${not empty i.hasloZalacznika}"><tr><th>Hasło załącznika</th><td><c:out value="${i.hasloZalacznika}"/></td></tr></c:if>
<tr><th>Temat</th><td><c:out value="${i.temat}"/></td></tr>
<tr><th>Treść</th><td><pre><c:out value="${i.tresc}"/></pre></td></tr>
</table>
<c:set var="idDecyzji" value="${empty actionBean.decyzja ? i.decyzja.idDecyzji : actionBean.decyzja.idDecyzji}"/>
<c:if test="${not empty idDecyzji}"><p><stripes:link beanclass="pl.ixranix.piecza.action.decyzje.powiadomienie.InformacjaOPowiadomieniuActionBean" event="lista"><stripes:param name="decyzja" value="${idDecyzji}"/>Powiadomienia o decyzji</stripes:link></p></c:if>
</stripes:layout-component>
</stripes:layout-render>

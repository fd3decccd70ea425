<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<stripes:layout-render name="/WEB-INF/tiles/stripes.jsp" tytul="Powiadomienie o decyzji">
<stripes:layout-component name="tresc">
<c:set var="i" value="${actionBean.info}"/>
<table>
<tr><th>Decyzja</th><td><c:out value="${i.decyzja.urzNr}"/></td></tr>
<tr><th>Czas wysyłki</th><td><c:out value="${i.czasWysylki}"/></td></tr>
<tr><th>Rodzaj</th><td><c:out value="${i.typPowiadomienia.opis}"/></td></tr>
<tr><th>Adres e-mail</th><td><c:out value="${i.adresEmail}"/></td></tr>
<tr><th>Hasło załącznika</th><td><c:out value="${i.hasloZalacznika}"/></td></tr>
<tr><th>Temat</th><td><c:out value="${i.temat}"/></td></tr>
</table>
<div>${i.tresc}</div>
<p><stripes:link beanclass="pl.ixranix.pomost.action.decyzje.powiadomienia.InformacjaOPowiadomieniuActionBean" event="lista"><stripes:param name="decyzja" value="${actionBean.decyzja.idDecyzji}"/>Lista powiadomień</stripes:link></p>
</stripes:layout-component>
</stripes:layout-render>

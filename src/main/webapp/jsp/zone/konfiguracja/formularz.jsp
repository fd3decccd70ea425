<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<stripes:layout-render name="/WEB-INF/tiles/stripes.jsp" tytul="Konfiguracja komunikacji z CEEB (ZONE)">
<stripes:layout-component name="tresc">
<c:set var="k" value="${actionBean.konfiguracja}"/>
<stripes:form beanclass="pl.ixranix.pomost.action.integracja.zone.KonfiguracjaActionBean">
<input type="hidden" name="konfiguracja" value="${empty k.id ? 1 : k.id}"/>
<table>
<tr><td><stripes:label for="uruchomiona">Komunikacja uruchomiona</stripes:label></td><td><stripes:select name="konfiguracja.uruchomiona" id="uruchomiona"><stripes:option value="false">nie</stripes:option><stripes:option value="true">tak</stripes:option></stripes:select></td></tr>
<tr><td><stripes:label for="uzytkownik">Użytkownik</stripes:label></td><td><stripes:text name="konfiguracja.uzytkownik" id="uzytkownik"/></td></tr>
<tr><td><stripes:label for="token">Token</stripes:label></td><td><stripes:text name="konfiguracja.token" id="token" size="60"/></td></tr>
<tr><td><stripes:label for="email">E-mail do powiadomień</stripes:label></td><td><stripes:text name="konfiguracja.email" id="email"/></td></tr>
</table>
<p><stripes:submit name="zapisz" value="Zapisz"/></p>
</stripes:form>
</stripes:layout-component>
</stripes:layout-render>

// Stand-in for the value type ExtractorProvider.register stores.
package aa;

public class l_2 {
}

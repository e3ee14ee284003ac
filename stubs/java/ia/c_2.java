// Stand-in for the key type ExtractorProvider.register stores under.
package ia;

public class c_2 {
}

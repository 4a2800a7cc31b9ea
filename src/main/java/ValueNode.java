/**
 * A CachedResource node with one extra payload field; the id goes to super.
 */
final class ValueNode extends CachedResource
{    
    Object payload;
    
    ValueNode(int id) {
        super(id);
    }

}
